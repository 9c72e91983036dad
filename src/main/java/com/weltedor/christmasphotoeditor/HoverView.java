/*
 * Holds an editable copy of a picture and changes its alpha under touch, drawing it through one
 * matrix that centres, zooms and moves it. onTouchEvent maps each view point back to bitmap pixels
 * through the inverse of that matrix and then, by the static mode, pans and pinches, paints brush
 * segments, or hands a tapped pixel to GestureHandler through runMagic. originalPixels keeps the
 * untouched picture that repair copies from. history holds full-size pixel snapshots, flipHistory
 * is kept the same length, and historyIndex points at the current entry; a finished stroke calls
 * addHistory.
 */
package com.weltedor.christmasphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

import unnamed.GestureHandler;

/**
 * The background eraser's canvas. It draws editBitmap centred in the view and, by mode, erases
 * (0), repairs from the untouched source, clears by colour from a tapped point (magic) or zooms
 * and moves the picture. Each finished stroke or magic result is a history entry.
 */
public class HoverView extends View {
    public static final int MODE_MAGIC = 1;
    public static final int MODE_REPAIR = 2;
    public static final int MODE_MOVE = 3;
    private static final String TAG = "HoverView";

    /**
     * Static, so every HoverView and the static getMode share one mode; 0, which has no constant
     * here, is the eraser and is the value before any setMode.
     */
    private static int mode;

    public Bitmap sourceBitmap;
    public Bitmap editBitmap;
    public int[] originalPixels;
    /**
     * Pixels handed to the magic clear: the original ones at first, then editBitmap as it was just
     * before each tap.
     */
    public int[] maskPixels;
    /**
     * Bitmap point of the last magic tap, or null once a brush stroke starts; it can lie outside
     * the bitmap since toBitmap does not clamp.
     */
    public PointF touchPoint;
    public int tolerance;
    public int bitmapWidth;
    public int bitmapHeight;
    public ArrayList<int[]> history = new ArrayList<>();
    public ArrayList<Boolean> flipHistory = new ArrayList<>();
    public int historyIndex;

    /**
     * View pixels the brush sits above the finger; it is subtracted from the touch y before
     * mapping, so it is not scaled by zoom.
     */
    private int eraseOffset;
    private int eraseSmooth;
    /**
     * Brush diameter in view pixels; brush divides it by zoom, so the brush covers the same screen
     * area at any zoom.
     */
    private int circleSpace;
    private float zoom = 1f;
    private float moveX;
    private float moveY;
    private final Matrix drawMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector pinch;
    /**
     * Previous touch: view coordinates in move mode, bitmap coordinates in eraser and repair; null
     * between gestures.
     */
    private PointF lastTouch;

    /**
     * bitmapWidth and bitmapHeight must equal the picture's size, because getPixels throws when
     * the area it reads goes past the bitmap and brush indexes originalPixels by bitmapWidth. Both
     * copies are mutable, so strokes and the magic clear can write into editBitmap while
     * sourceBitmap stays as loaded.
     */
    public HoverView(Context context, Bitmap bitmap, int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        super(context);
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        editBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        originalPixels = new int[bitmapWidth * bitmapHeight];
        sourceBitmap.getPixels(originalPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        maskPixels = originalPixels.clone();
        // history starts with the untouched pixels at index 0, so historyIndex 0 means no earlier
        // state.
        history.add(originalPixels.clone());
        flipHistory.add(false);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is clamped to 0.5..8: at zoom 6 a scale factor of 1.5 gives 9, which is
                // stored as 8.
                zoom = Math.max(0.5f, Math.min(zoom * detector.getScaleFactor(), 8f));
                invalidate();
                return true;
            }
        });
    }

    public static int getMode() {
        return mode;
    }

    public void setMode(int newMode) {
        mode = newMode;
        invalidate();
    }

    public static void logState() {
        Log.d(TAG, "mode " + mode);
    }

    public static void logDebug() {
        Log.d(TAG, "mode " + mode);
    }

    public void setEraseOffset(int offset) {
        eraseOffset = offset;
    }

    public void setEraseSmooth(int smooth) {
        eraseSmooth = smooth;
    }

    public void setCircleSpace(int space) {
        circleSpace = space;
    }

    public void setMagicThreshold(int threshold) {
        tolerance = threshold;
    }

    /**
     * True while the current entry is past the initial snapshot at index 0.
     */
    public boolean canUndo() {
        return historyIndex > 0;
    }

    /** editBitmap cut to the bounds of its non-transparent pixels. */
    public Bitmap getCroppedBitmap() {
        int width = editBitmap.getWidth();
        int height = editBitmap.getHeight();
        int[] pixels = new int[width * height];
        editBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A pixel counts when its alpha byte is above zero; opaque pixels only in x 3..5
                // and y 2..4 give left 3, top 2 and a 3 by 3 crop.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // right stays -1 only when every pixel is transparent, and then the full-size picture is
        // copied instead of cut to an empty area.
        if (right < 0) {
            return editBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return Bitmap.createBitmap(editBitmap, left, top, right - left + 1, bottom - top + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(editBitmap, updateMatrix(), paint);
    }

    /** Centres the bitmap in the view, then applies the zoom and the move. */
    private Matrix updateMatrix() {
        // Order matters: the bitmap centre goes to the origin first so the zoom scales about it.
        // With a 200x100 bitmap, zoom 2, a 400x400 view and no move, corner (0,0) lands at (0,100)
        // and centre (100,50) at (200,200).
        drawMatrix.reset();
        drawMatrix.postTranslate(-editBitmap.getWidth() / 2f, -editBitmap.getHeight() / 2f);
        drawMatrix.postScale(zoom, zoom);
        drawMatrix.postTranslate(getWidth() / 2f + moveX, getHeight() / 2f + moveY);
        return drawMatrix;
    }

    /** The bitmap pixel under a point of the view. */
    private PointF toBitmap(float x, float y) {
        // With the numbers above, view point (200,200) gives pixel (100,50); the result is not
        // clamped and may lie outside the bitmap.
        Matrix inverse = new Matrix();
        updateMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (mode == MODE_MOVE) {
            // Every event goes to the pinch detector, but panning below needs exactly one pointer,
            // so a two-finger pinch does not also drag the picture.
            pinch.onTouchEvent(event);
            if (action == MotionEvent.ACTION_MOVE && lastTouch != null && event.getPointerCount() == 1) {
                moveX += event.getX() - lastTouch.x;
                moveY += event.getY() - lastTouch.y;
                invalidate();
            }
            // Cleared on lift so the next gesture's first move is not measured from the last one's
            // end.
            lastTouch = action == MotionEvent.ACTION_UP ? null : new PointF(event.getX(), event.getY());
            return true;
        }
        if (mode == MODE_MAGIC) {
            // Only the lift runs the clear, once per tap; returning true for the other actions
            // keeps the gesture coming to this view.
            if (action == MotionEvent.ACTION_UP) {
                runMagic(toBitmap(event.getX(), event.getY()));
            }
            return true;
        }
        // eraser and repair work eraseOffset above the finger
        PointF point = toBitmap(event.getX(), event.getY() - eraseOffset);
        if (action == MotionEvent.ACTION_DOWN) {
            // a stroke ends the last tap, so a later threshold change cannot bring its pixels back
            touchPoint = null;
            brush(point, point);
        } else if (action == MotionEvent.ACTION_MOVE && lastTouch != null) {
            brush(lastTouch, point);
        } else if (action == MotionEvent.ACTION_UP) {
            // The lift paints nothing more; the whole stroke becomes one history entry.
            addHistory();
        }
        lastTouch = action == MotionEvent.ACTION_UP ? null : point;
        return true;
    }

    /**
     * Runs GestureHandler from the tapped pixel, against the pixels shown before the tap; it
     * records the history entry once its pixels are written.
     */
    private void runMagic(PointF point) {
        // The view must be created by ImageEditorActivity1, or this cast throws
        // ClassCastException.
        ImageEditorActivity1 activity = (ImageEditorActivity1) getContext();
        touchPoint = point;
        // A fresh snapshot of what is shown now, so an earlier tap's mask is not reused.
        maskPixels = new int[bitmapWidth * bitmapHeight];
        editBitmap.getPixels(maskPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        activity.gestureHandler = new GestureHandler(activity);
        activity.gestureHandler.execute(new Void[0]);
    }

    /**
     * Clears (eraser) or puts back from the source (repair) a circle circleSpace wide along the
     * segment, softened over its outer eraseSmooth pixels.
     */
    private void brush(PointF from, PointF to) {
        // Radius and soft edge are in bitmap pixels: circleSpace 40 and eraseSmooth 6 at zoom 2
        // give radius 10 and soft 3; radius is at least 1 and soft never exceeds it.
        float radius = Math.max(1f, circleSpace / 2f / zoom);
        float soft = Math.min(radius, eraseSmooth / zoom);
        float length = (float) Math.hypot(to.x - from.x, to.y - from.y);
        // Sample centres sit half a radius apart: a 25 pixel segment with radius 10 gives 5 steps,
        // so 6 centres; a dot gives 1 step with both centres on one point.
        int steps = Math.max(1, (int) Math.ceil(length / (radius / 2)));
        // Only the segment's bounding box grown by the radius and clamped to the bitmap is read
        // and written back.
        int left = Math.max(0, (int) (Math.min(from.x, to.x) - radius));
        int top = Math.max(0, (int) (Math.min(from.y, to.y) - radius));
        int right = Math.min(bitmapWidth - 1, (int) Math.ceil(Math.max(from.x, to.x) + radius));
        int bottom = Math.min(bitmapHeight - 1, (int) Math.ceil(Math.max(from.y, to.y) + radius));
        if (left > right || top > bottom) {
            return;
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        int[] pixels = new int[width * height];
        editBitmap.getPixels(pixels, 0, width, left, top, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float distance = Float.MAX_VALUE;
                // Distance is to the nearest sample centre, not to the segment itself; the work
                // grows with box area times steps + 1.
                for (int i = 0; i <= steps; i++) {
                    float cx = from.x + (to.x - from.x) * i / steps;
                    float cy = from.y + (to.y - from.y) * i / steps;
                    distance = Math.min(distance, (float) Math.hypot(left + x - cx, top + y - cy));
                }
                if (distance > radius) {
                    continue;
                }
                // 1 in the core of the brush, falling to 0 across the soft edge
                float strength = soft <= 0 || distance <= radius - soft ? 1f : (radius - distance) / soft;
                int current = pixels[y * width + x];
                int alpha = current >>> 24;
                // With radius 10 and soft 3, a pixel 8 away gets strength (10 - 8) / 3 = 0.67:
                // repair raises alpha to at least round(255 * 0.67) = 170 from an opaque source,
                // while the eraser cuts 255 to round(255 * 0.33) = 85.
                if (mode == MODE_REPAIR) {
                    int source = originalPixels[(top + y) * bitmapWidth + left + x];
                    alpha = Math.max(alpha, Math.round((source >>> 24) * strength));
                    // Colour comes from the source and alpha never drops, so repeated repair
                    // passes only add back.
                    pixels[y * width + x] = (alpha << 24) | (source & 0xFFFFFF);
                } else {
                    alpha = Math.round(alpha * (1 - strength));
                    // A fully erased pixel becomes 0 in all channels instead of keeping its colour
                    // with zero alpha.
                    pixels[y * width + x] = alpha == 0 ? 0 : (alpha << 24) | (current & 0xFFFFFF);
                }
            }
        }
        editBitmap.setPixels(pixels, 0, width, left, top, width, height);
        invalidate();
    }

    /** Drops the entries after historyIndex and appends the bitmap as it is now. */
    public void addHistory() {
        // Entries past historyIndex are dropped from both lists, keeping them the same length, so
        // a new entry discards any steps after the current one.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
            flipHistory.remove(flipHistory.size() - 1);
        }
        int[] snapshot = new int[bitmapWidth * bitmapHeight];
        editBitmap.getPixels(snapshot, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        history.add(snapshot);
        flipHistory.add(false);
        // The index moves to the new last entry before the activity refreshes its undo and redo
        // controls.
        historyIndex = history.size() - 1;
        ((ImageEditorActivity1) getContext()).updateUndoState();
        ((ImageEditorActivity1) getContext()).updateRedoState();
    }
}
