package unnamed;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A colour dialog starting at a colour; OK and cancel go to the listener.
 */
public final class ColorPickerDialog {
    public final AmbilWarnaDialog dialog;

    public ColorPickerDialog(Context context, int initialColor, final ColorPickerListener listener) {
        dialog = new AmbilWarnaDialog(context, initialColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog picker, int color) {
                listener.onColorSelected(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog picker) {
                listener.onCancel();
            }
        });
    }
}
