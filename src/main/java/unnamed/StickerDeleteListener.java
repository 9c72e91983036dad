/*
 * On click, removes the text sticker from its parent. The null check makes a click after removal
 * do nothing, and the cast expects the parent to be a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.weltedor.christmasphotoeditor.textdemo.StickerView_text;

public final class StickerDeleteListener implements View.OnClickListener {
    private StickerView_text sticker;

    public StickerDeleteListener(StickerView_text sticker) {
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View v) {
        if (this.sticker.getParent() != null) {
            ((ViewGroup) this.sticker.getParent()).removeView(this.sticker);
        }
    }
}
