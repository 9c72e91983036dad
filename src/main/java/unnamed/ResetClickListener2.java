/*
 * Resets the HoverView to history entry 0: the index goes to 0, those pixels are written into the
 * bitmap, the view redraws, and undo and redo states are refreshed.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class ResetClickListener2 implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public ResetClickListener2(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adManager.loadInterstitial();
        HoverView hoverView = activity.hoverView;
        HoverView.logState();
        hoverView.historyIndex = 0;
        // editBitmap becomes the source bitmap object itself, so setPixels writes into it;
        // that bitmap must be mutable.
        hoverView.editBitmap = hoverView.sourceBitmap;
        // Entry 0 is read without a check, so history must be non-null and hold at least one entry
        // at this point.
        hoverView.editBitmap.setPixels(hoverView.history.get(0), 0, hoverView.bitmapWidth, 0, 0, hoverView.bitmapWidth, hoverView.bitmapHeight);
        hoverView.invalidate();
        activity.updateUndoState();
        activity.updateRedoState();
    }
}
