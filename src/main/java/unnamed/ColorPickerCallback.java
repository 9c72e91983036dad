/*
 * Handles the color picker's outcome. Cancelling shows a long toast with the cancel string. A
 * chosen color is set on the shared text input only, and the static textColor is left as it was.
 */
package unnamed;

import android.widget.Toast;

import com.weltedor.christmasphotoeditor.R;

final class ColorPickerCallback implements ColorPickerListener {
    private TextEditDialog dialog;

    ColorPickerCallback(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        Toast.makeText(this.dialog.context, this.dialog.context.getString(R.string.dialog_cancel), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onColorSelected(int color) {
        TextEditDialog.textInput.setTextColor(color);
    }
}
