/*
 * Mirrors the sticker's content by toggling its Y-axis rotation between 0 and -180 degrees. Any
 * other starting angle goes to -180. The sticker is then laid out again.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.textdemo.StickerView_text;

public final class StickerFlipListener implements View.OnClickListener {
    private StickerView_text sticker;

    public StickerFlipListener(StickerView_text sticker) {
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        View currentView = this.sticker.getMainView();
        currentView.setRotationY(currentView.getRotationY() == -180.0f ? 0.0f : -180.0f);
        currentView.invalidate();
        this.sticker.requestLayout();
    }
}
