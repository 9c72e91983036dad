package unnamed;

/**
 * A picked colour and the colours shown with it.
 */
public interface ColorSelectionListener {
    void onColorSelected(int color, Integer[] shownColors);
}
