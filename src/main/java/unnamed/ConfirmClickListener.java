/*
 * Closes the dialog, then passes the current text to the result callback with a null view. An
 * empty input is passed as an empty string.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private TextEditDialog dialog;

    ConfirmClickListener(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        if (this.dialog.resultCallback != null) {
            String text = TextUtils.isEmpty(TextEditDialog.textInput.getText()) ? "" : TextEditDialog.textInput.getText().toString();
            this.dialog.resultCallback.onResult(null, text);
        }
    }
}
