package unnamed;

/**
 * Listener for the rotating gesture. Returning true makes the current event the new base.
 */
public interface RotationListener {
    boolean onRotate(RotationGestureDetector detector);
}
