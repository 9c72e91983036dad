package unnamed;

/**
 * Callbacks of ColorPickerDialog; an implementation may take neither.
 */
public interface ColorPickerListener {
    default void onCancel() {
    }

    default void onColorSelected(int color) {
    }
}
