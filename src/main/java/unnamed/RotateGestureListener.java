/*
 * Subtracts each rotation step from the ColorsView rotation, so the image turns against the
 * detector's sign; the next touch rebuilds the matrix.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class RotateGestureListener extends RotationListenerAdapter {
  private ColorsView colorsView;

  public RotateGestureListener(ColorsView cv){
    colorsView = cv;
  }

  @Override
  public final boolean onRotate( RotationGestureDetector detector ) {
    colorsView.rotation -= detector.getRotation();
    return true;
  }
}
