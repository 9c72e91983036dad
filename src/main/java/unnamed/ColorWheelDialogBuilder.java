package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Builds the colour wheel dialog on the ambilwarna picker: OK reports the colour to the positive
 * listener, cancel goes to the negative one.
 */
public final class ColorWheelDialogBuilder {
    private final Context context;
    private int initialColor;
    private ColorSelectCallback positive;
    private DialogInterface.OnClickListener negative;
    public boolean colorEditEnabled;

    private ColorWheelDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorWheelDialogBuilder with(Context context) {
        return new ColorWheelDialogBuilder(context);
    }

    public ColorWheelDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /** The ambilwarna picker has one kind of wheel. */
    public ColorWheelDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /** The ambilwarna picker has no density setting. */
    public ColorWheelDialogBuilder density(int density) {
        return this;
    }

    public ColorWheelDialogBuilder setOnColorSelectedListener(BlankCallback listener) {
        return this;
    }

    public ColorWheelDialogBuilder setPositiveButton(CharSequence text, ColorSelectCallback listener) {
        positive = listener;
        return this;
    }

    public ColorWheelDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negative = listener;
        return this;
    }

    /** The ambilwarna picker keeps its own text colours. */
    public ColorWheelDialogBuilder textColor(int color) {
        return this;
    }

    public AlertDialog build() {
        return new AmbilWarnaDialog(context, initialColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog picker, int color) {
                positive.select(color, new Integer[] {color});
            }

            @Override
            public void onCancel(AmbilWarnaDialog picker) {
                negative.onClick(picker.getDialog(), DialogInterface.BUTTON_NEGATIVE);
            }
        }).getDialog();
    }
}
