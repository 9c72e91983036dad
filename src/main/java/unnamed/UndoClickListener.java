package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.view.StickerView;

/**
 * Takes the newest sticker off the canvas.
 */
public final class UndoClickListener implements View.OnClickListener {
    private ColorsView colorsView;

    public UndoClickListener(ColorsView colorsView) {
        this.colorsView = colorsView;
    }

    @Override
    public final void onClick(View v) {
        if (ColorsView.pictureList.isEmpty()) {
            return;
        }
        StickerView newest = (StickerView) ColorsView.pictureList.remove(ColorsView.pictureList.size() - 1);
        colorsView.stickerContainer.removeView(newest);
        if (colorsView.stickerView == newest) {
            // the new newest becomes the current sticker, so a touch on any left still selects it
            colorsView.stickerView = ColorsView.pictureList.isEmpty() ? null
                    : (StickerView) ColorsView.pictureList.get(ColorsView.pictureList.size() - 1);
        }
    }
}
