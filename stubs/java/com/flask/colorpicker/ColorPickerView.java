package com.flask.colorpicker;

/**
 * Stand-in (stubs/) for the colour wheel library's view, which is not served: only the wheel types
 * that the app names. The app's ColorWheelDialogBuilder hands on to the served ambilwarna dialog.
 */
public final class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private ColorPickerView() {
    }
}
