/*
 * Lowers the shared text size by one and applies it to the input; nothing stops it at zero or
 * below.
 */
package unnamed;

import android.view.View;

final class DecreaseSizeListener implements View.OnClickListener {
    private TextEditDialog dialog;

    DecreaseSizeListener(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TextEditDialog.textSize -= 1.0f;
        TextEditDialog.textInput.setTextSize(TextEditDialog.textSize);
    }
}
