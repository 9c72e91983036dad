package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in (stubs/) for the image cropper's bitmap helpers: cuts the crop window out of a bitmap,
 * or out of the full-size image read again from its uri.
 */
public final class BitmapCropper {
    /** A cropped bitmap. */
    public static final class Result {
        public final Bitmap bitmap;

        Result(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private BitmapCropper() {
    }

    /** Crops the window given by points (in full-size pixels) out of the image at uri. */
    public static Result cropBitmap(Context context, Uri uri, float[] points, int degrees, int orgWidth, int orgHeight,
                                    boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight,
                                    boolean flipHorizontally, boolean flipVertically) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap full = BitmapFactory.decodeStream(in);
            return cropBitmapObject(full, points, degrees, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically);
        } catch (IOException e) {
            return new Result(null);
        }
    }

    /** Crops the window given by points (in this bitmap's pixels) out of the bitmap. */
    public static Result cropBitmapObject(Bitmap bitmap, float[] points, int degrees, boolean fixAspectRatio,
                                          int aspectRatioX, int aspectRatioY, boolean flipHorizontally, boolean flipVertically) {
        if (bitmap == null) {
            return new Result(null);
        }
        RectF window = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            window.union(points[i], points[i + 1]);
        }
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int width = Math.min(bitmap.getWidth(), Math.round(window.right)) - left;
        int height = Math.min(bitmap.getHeight(), Math.round(window.bottom)) - top;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        return new Result(Bitmap.createBitmap(bitmap, left, top, width, height, matrix, true));
    }

    /** The app asks only for NONE, which returns the bitmap as it is. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
        return bitmap;
    }
}
