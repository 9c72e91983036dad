/*
 * Moves the HoverView one step forward in its pixel history. It advances historyIndex, mirrors the
 * source again if that step was a flip, copies the stored pixels into editBitmap and redraws. An
 * interstitial load is requested first, and the undo and redo states are refreshed even when
 * nothing moves.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class RedoClickListener implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public RedoClickListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adManager.loadInterstitial();
        HoverView hoverView = activity.hoverView;
        HoverView.logState();
        // Redo works only while historyIndex is below the last index: with 3 entries and index 1,
        // it moves to 2, and at index 2 nothing happens.
        if (hoverView.history != null && hoverView.history.size() > 0 && hoverView.historyIndex < hoverView.history.size() - 1) {
            hoverView.historyIndex++;
            // the redone step was a horizontal flip: mirror the bitmap again
            if (hoverView.flipHistory.get(hoverView.historyIndex)) {
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                hoverView.sourceBitmap = Bitmap.createBitmap(hoverView.sourceBitmap, 0, 0, hoverView.sourceBitmap.getWidth(), hoverView.sourceBitmap.getHeight(), matrix, true);
                // originalPixels is reread from the mirrored bitmap so it matches the flipped
                // image.
                hoverView.sourceBitmap.getPixels(hoverView.originalPixels, 0, hoverView.sourceBitmap.getWidth(), 0, 0, hoverView.sourceBitmap.getWidth(), hoverView.sourceBitmap.getHeight());
            }
            // Each history entry is a full bitmapWidth by bitmapHeight pixel array, written over
            // editBitmap in place.
            hoverView.editBitmap.setPixels(hoverView.history.get(hoverView.historyIndex), 0, hoverView.bitmapWidth, 0, 0, hoverView.bitmapWidth, hoverView.bitmapHeight);
            hoverView.invalidate();
        }
        activity.updateUndoState();
        activity.updateRedoState();
    }
}
