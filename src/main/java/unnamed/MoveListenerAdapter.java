package unnamed;

/**
 * A convenience class to extend when you only want to listen for a subset
 * of all the gestures. This implements all methods in the
 * {@link MoveListener} but does nothing and return <code>false</code> for
 * all applicable methods.
 */
public class MoveListenerAdapter implements MoveListener {
  @Override
    public boolean onMove(final MoveGestureDetector detector) {
        // Never consumes the move, so the base event stays fixed.
        return false;
    }
}
