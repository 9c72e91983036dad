package unnamed;

/**
 * The colour wheel's positive button: the picked colour and the colours shown.
 */
public interface ColorSelectCallback {
    void select(int color, Integer[] shownColors);
}
