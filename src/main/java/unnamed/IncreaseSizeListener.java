/*
 * Raises the shared static text size by one and applies it to the input; there is no upper limit,
 * and the value carries over to later dialogs.
 */
package unnamed;

import android.view.View;

final class IncreaseSizeListener implements View.OnClickListener {
    private TextEditDialog dialog;

    IncreaseSizeListener(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TextEditDialog.textSize += 1.0f;
        TextEditDialog.textInput.setTextSize(TextEditDialog.textSize);
    }
}
