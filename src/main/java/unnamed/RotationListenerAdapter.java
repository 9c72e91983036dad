package unnamed;

/**
 * A convenience class to extend when you only want to listen for a subset
 * of all the gestures. This implements all methods in the
 * {@link RotationListener} but does nothing and return <code>false</code> for
 * all applicable methods.
 */
public class RotationListenerAdapter implements RotationListener {

  /**
   * Returning false keeps the detector's base event, so rotation keeps accumulating from it.
   */
  @Override
  public boolean onRotate(final RotationGestureDetector detector) {
   return false; 
}

}
