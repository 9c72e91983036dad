package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Shared static state. croppedBitmap holds the canvas snapshot set by ShareClickListener2.
 */
public final class CropDefaults {
  public static int defaultColor;

  /**
   * Both flip flags start false.
   */
  public static boolean flipHorizontal = false;
  public static boolean flipVertical = false;
  public static Bitmap displayBitmap;
  public static Bitmap emptyBitmap = null;
  public static Bitmap croppedBitmap;

  static {
    Color.argb( 170, 0xff, 0xff, 0xff );
    int color = Color.argb( 170, 0xff, 0xff, 0xff );
    Rect rect = new Rect();
    RectF rectf = new RectF();
    ImageView.ScaleType[] scaleTypes = { ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER };
    CropImageView.CropShape[] cropShapes = { CropImageView.CropShape.RECTANGLE, CropImageView.CropShape.OVAL };
  }
}
