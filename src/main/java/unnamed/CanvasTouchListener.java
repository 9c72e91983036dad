/*
 * Sends every touch on the canvas to the four gesture detectors, whose listeners update shared
 * fields on ColorsView. It then rebuilds the photo's image matrix from scale, rotation and centre.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class CanvasTouchListener implements View.OnTouchListener {
  private ColorsView colorsView;

  public CanvasTouchListener(ColorsView cv) {
    colorsView = cv;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    colorsView.scaleDetector.onTouchEvent( motionEvent );
    colorsView.rotationDetector.onTouchEvent( motionEvent );
    colorsView.dragDetector.onTouchEvent( motionEvent );
    colorsView.tiltDetector.onTouchEvent( motionEvent );
    // Half the scaled image size. Rotating about this point, then translating by centre minus it,
    // keeps the scaled image centred on (centerX, centerY); for example, a 400x300 drawable at
    // scale 2 gives (400, 300).
    float scaledImageCenterX = ( float ) colorsView.drawableWidth * colorsView.scale / 2;
    float scaledImageCenterY = ( float ) colorsView.drawableHeight * colorsView.scale / 2;
    // Reset first so each touch builds the transform from scratch instead of adding to the
    // previous one.
    colorsView.imageMatrix.reset();
    colorsView.imageMatrix.postScale(   colorsView.scale,  colorsView.scale );
    colorsView.imageMatrix
        .postRotate(  colorsView.rotation, scaledImageCenterX, scaledImageCenterY );
    colorsView.imageMatrix
        .postTranslate( colorsView.centerX - scaledImageCenterX,
                          colorsView.centerY - scaledImageCenterY );
    colorsView.photoView.setImageMatrix( colorsView.imageMatrix );
    // Returning true consumes the event, so the following move events keep arriving here.
    return true;
  }
}
