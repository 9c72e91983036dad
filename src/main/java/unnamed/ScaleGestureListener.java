/*
 * Vertical moves change ColorsView alpha, clamped to 0–255; for example, alpha 250 plus a move of
 * 20 gives 270, which is cut to 255.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class ScaleGestureListener extends MoveListenerAdapter {
  private ColorsView colorsView;

  public ScaleGestureListener(ColorsView cv){
    colorsView = cv;
  }
  @Override
  public final boolean onMove( MoveGestureDetector detector ) {
    colorsView.alpha = ( int ) ( colorsView.alpha + detector.getMoveY() );
    if ( colorsView.alpha > 255 ) {
      colorsView.alpha = 255;
    } else if ( colorsView.alpha < 0 ) {
      colorsView.alpha = 0;
    }
    return true;
  }
}
