package unnamed;

/**
 * Listener for the Y-axis moving gesture.
 */
public interface MoveListener {

  /**
   * Return true to make the current event the new base for getMoveY. Return false to keep
   * measuring from the old base.
   */
  boolean onMove(final MoveGestureDetector detector);
}
