/*
 * Callbacks for a sticker being selected or deleted, and for the selection being cleared.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.view.StickerView;

public interface StickerSelectionListener {
    void onSelectionCleared();

    void onStickerSelected(StickerView stickerView);

    void onStickerDeleted(StickerView stickerView);
}
