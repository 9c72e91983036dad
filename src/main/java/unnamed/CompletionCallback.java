package unnamed;

/**
 * Called back when a sticker is touched, so the canvas can refresh its controls.
 */
public interface CompletionCallback {
    void refresh();
}
