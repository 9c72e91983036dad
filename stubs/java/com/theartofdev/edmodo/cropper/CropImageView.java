package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in (stubs/) for the image cropper's view, with only what the app touches: it loads the
 * image of a uri (sampled down to the screen when larger), shows it and draws a crop window over it,
 * at first the image inset by a tenth on each side. A drag that starts near a corner moves that
 * corner, any other drag inside the window moves the window; it stays inside the image.
 */
public class CropImageView extends FrameLayout {
    public enum RequestSizeOptions { NONE, SAMPLING }

    /** The crop window's aspect settings. */
    public static final class CropOverlay {
        /** Whether the aspect ratio is fixed, and its two parts. */
        public boolean fixAspectRatio;
        public int aspectRatioX = 1;
        public int aspectRatioY = 1;
    }

    /** The view showing the image. */
    public final ImageView imageView;
    public final CropOverlay cropOverlay = new CropOverlay();
    /** The loaded (maybe sampled) bitmap, null until an image loads. */
    public Bitmap bitmap;
    /** Degrees the image was rotated by when loaded. */
    public int degreesRotated;
    /** Flip horizontally, flip vertically. */
    public boolean flipHorizontally;
    public boolean flipVertically;
    /** The uri the image came from, and the sample size it was loaded with. */
    public Uri loadedImageUri;
    public int loadedSampleSize = 1;

    /** The crop window in the loaded bitmap's pixels. */
    private final RectF window = new RectF();
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle;
    /** The corner being dragged (0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom), 4 the whole window. */
    private int dragging = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        handle = 24 * getResources().getDisplayMetrics().density;
        shade.setColor(0x99000000);
        frame.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    /** Maps the loaded bitmap's pixels into this view, as the image view's FIT_CENTER shows them. */
    private Matrix toView() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(window);
        toView().mapRect(shown);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, shade);
        // a white line on a black one shows on any photo
        float density = getResources().getDisplayMetrics().density;
        frame.setColor(Color.BLACK);
        frame.setStrokeWidth(4 * density);
        canvas.drawRect(shown, frame);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2 * density);
        canvas.drawRect(shown, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float scale = toView().mapRadius(1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF shown = new RectF(window);
                toView().mapRect(shown);
                float[] corners = {shown.left, shown.top, shown.right, shown.top, shown.right, shown.bottom, shown.left, shown.bottom};
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - corners[2 * i], event.getY() - corners[2 * i + 1]) <= handle) {
                        dragging = i;
                        break;
                    }
                }
                if (dragging < 0 && shown.contains(event.getX(), event.getY())) {
                    dragging = 4;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    drag((event.getX() - lastX) / scale, (event.getY() - lastY) / scale, handle / scale);
                    invalidate();
                }
                break;
            default:
                dragging = -1;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragging >= 0;
    }

    /** Moves the dragged corner or the whole window by dx, dy bitmap pixels, within the bitmap. */
    private void drag(float dx, float dy, float minimum) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (dragging == 4) {
            window.offset(Math.max(-window.left, Math.min(dx, width - window.right)), Math.max(-window.top, Math.min(dy, height - window.bottom)));
            return;
        }
        minimum = Math.min(minimum, Math.min(width, height));
        if (dragging == 0 || dragging == 3) {
            window.left = Math.max(0, Math.min(window.left + dx, window.right - minimum));
        } else {
            window.right = Math.min(width, Math.max(window.right + dx, window.left + minimum));
        }
        if (dragging == 0 || dragging == 1) {
            window.top = Math.max(0, Math.min(window.top + dy, window.bottom - minimum));
        } else {
            window.bottom = Math.min(height, Math.max(window.bottom + dy, window.top + minimum));
        }
    }

    public void setImageUriAsync(Uri uri) {
        loadedImageUri = uri;
        bitmap = null;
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
            bitmap = decode(uri, options);
            loadedSampleSize = sample;
        } catch (IOException e) {
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            window.set(bitmap.getWidth() / 10f, bitmap.getHeight() / 10f, bitmap.getWidth() * 9 / 10f, bitmap.getHeight() * 9 / 10f);
        }
        invalidate();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The crop window's corners (left-top, right-top, right-bottom, left-bottom) in source image pixels. */
    public float[] getCropPoints() {
        float left = window.left * loadedSampleSize;
        float top = window.top * loadedSampleSize;
        float right = window.right * loadedSampleSize;
        float bottom = window.bottom * loadedSampleSize;
        return new float[] {left, top, right, top, right, bottom, left, bottom};
    }
}
