/*
 * Moves the editor's HoverView one entry back in its pixel history, then refreshes the undo and
 * redo controls. history holds full pixel arrays, historyIndex points at the entry shown, and
 * flipHistory marks the steps that were mirror flips.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class UndoClickListener2 implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public UndoClickListener2(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.adManager.loadInterstitial();
        HoverView hoverView = this.activity.hoverView;
        HoverView.logDebug();
        // At index 0 or with empty history nothing is restored, but the button states below are
        // still refreshed.
        if (!(hoverView.history == null || hoverView.history.size() <= 0 || hoverView.historyIndex <= 0)) {
            // For example, with entries 0 to 3 and index 3, the index becomes 2 and entry 2 is
            // restored; flipHistory at 3 is checked because that step is the one undone.
            hoverView.historyIndex--;
            // the step being undone was a mirror flip, so flip the source back
            if (hoverView.flipHistory.get(hoverView.historyIndex + 1)) {
                Matrix matrix = new Matrix();
                // Scaling x by -1 mirrors horizontally, and createBitmap with this matrix keeps
                // the same width and height.
                matrix.preScale(-1.0f, 1.0f);
                hoverView.sourceBitmap = Bitmap.createBitmap(hoverView.sourceBitmap, 0, 0, hoverView.sourceBitmap.getWidth(), hoverView.sourceBitmap.getHeight(), matrix, true);
                // originalPixels is refreshed so the tolerance erase in GestureHandler reads the
                // unflipped source.
                hoverView.sourceBitmap.getPixels(hoverView.originalPixels, 0, hoverView.sourceBitmap.getWidth(), 0, 0, hoverView.sourceBitmap.getWidth(), hoverView.sourceBitmap.getHeight());
            }
            int[] savedPixels = hoverView.history.get(hoverView.historyIndex);
            // The stored array must hold bitmapWidth times bitmapHeight pixels for this write.
            hoverView.editBitmap.setPixels(savedPixels, 0, hoverView.bitmapWidth, 0, 0, hoverView.bitmapWidth, hoverView.bitmapHeight);
            hoverView.invalidate();
        }
        // canUndo sets the button directly, and updateUndoState and updateRedoState still run
        // afterwards.
        if (this.activity.hoverView.canUndo()) {
            ImageEditorActivity1.getUndoButton(this.activity).setEnabled(true);
            ImageEditorActivity1.getUndoButton(this.activity).setAlpha(1.0f);
        } else {
            ImageEditorActivity1.getUndoButton(this.activity).setEnabled(false);
            ImageEditorActivity1.getUndoButton(this.activity).setAlpha(0.3f);
        }
        this.activity.updateUndoState();
        this.activity.updateRedoState();
    }
}
