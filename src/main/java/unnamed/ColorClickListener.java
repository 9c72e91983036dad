/*
 * Opens a color picker seeded with the dialog's shared static text color; the picker's callback
 * applies the chosen color to the input.
 */
package unnamed;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    private TextEditDialog dialog;

    ColorClickListener(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        new ColorPickerDialog(this.dialog.context, TextEditDialog.textColor, new ColorPickerCallback(this.dialog)).dialog.show();
    }
}
