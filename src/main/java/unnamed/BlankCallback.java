package unnamed;

/**
 * Told of each colour the wheel passes over; the app's implementation takes nothing.
 */
public interface BlankCallback {
}
