/*
 * Static holders for bitmaps and flip flags, shared across screens; ShareClickListener2 puts the
 * canvas snapshot in croppedBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CropDefaults {
  public static int scaledHeight;

  public static boolean flipHorizontal = false;
  public static boolean flipVertical = false;
  public static Bitmap displayBitmap;
  public static Bitmap emptyBitmap = null;
  public static Bitmap croppedBitmap;
}
