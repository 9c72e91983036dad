/*
 * Multiplies ColorsView scale by each pinch factor and clamps it to 0.1–10; for example, scale 8
 * with factor 1.5 gives 12, which is cut to 10.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  private ColorsView colorsView;

  public ZoomGestureListener( ColorsView cv ){
    colorsView = cv;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    colorsView.scale = colorsView.scale * detector.getScaleFactor();
    colorsView.scale = Math.max(0.1F, Math.min(colorsView.scale, 10.0F));
    return true;
  }
}
