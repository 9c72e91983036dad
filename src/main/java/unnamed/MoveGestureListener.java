/*
 * Drag listener that shifts the ColorsView image centre by each drag delta; CanvasTouchListener
 * then uses that centre to translate the image matrix.
 */
package unnamed;

import android.graphics.PointF;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class MoveGestureListener extends DragGestureListener {
  private ColorsView colorsView;

  public MoveGestureListener( ColorsView colorsView ) {
    this.colorsView = colorsView;
  }

  @Override
  public final boolean onMove( DragEvent event ) {
    PointF p = event.delta;
    colorsView.centerX += p.x;
    colorsView.centerY += p.y;
    return true;
  }
}
