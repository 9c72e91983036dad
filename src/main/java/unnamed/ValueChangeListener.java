package unnamed;

/**
 * Told of each new value of a control.
 */
public interface ValueChangeListener {
    void onValueChanged(int value);
}
