package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in (stubs/) for the image cropper's view, with only what the app touches: it loads the
 * image of a uri (sampled down to the screen when larger), shows it, and keeps a fixed crop window,
 * the image inset by a tenth on each side.
 */
public class CropImageView extends FrameLayout {
    public enum CropShape { RECTANGLE, OVAL }

    public enum RequestSizeOptions { NONE, SAMPLING }

    /** The crop window's aspect settings. */
    public static final class CropOverlay {
        /** Whether the aspect ratio is fixed, and its two parts. */
        public boolean b;
        public int c = 1;
        public int d = 1;
    }

    /** The view showing the image. */
    public final ImageView a;
    public final CropOverlay b = new CropOverlay();
    /** The loaded (maybe sampled) bitmap, null until an image loads. */
    public Bitmap c;
    /** Degrees the image was rotated by when loaded. */
    public int e;
    /** Flip horizontally, flip vertically. */
    public boolean f_3;
    public boolean g;
    /** The uri the image came from, and the sample size it was loaded with. */
    public Uri j;
    public int k_2 = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new ImageView(context);
        a.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        j = uri;
        c = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(uri, bounds);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int max = Math.max(metrics.widthPixels, metrics.heightPixels);
            int sample = 1;
            while (bounds.outWidth / sample > max || bounds.outHeight / sample > max) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            c = decode(uri, options);
            k_2 = sample;
        } catch (IOException e) {
            c = null;
        }
        a.setImageBitmap(c);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The crop window's corners (left-top, right-top, right-bottom, left-bottom) in source image pixels. */
    public float[] c() {
        float width = c.getWidth() * k_2;
        float height = c.getHeight() * k_2;
        float left = width / 10;
        float top = height / 10;
        float right = width - left;
        float bottom = height - top;
        return new float[] {left, top, right, top, right, bottom, left, bottom};
    }
}
