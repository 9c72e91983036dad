/*
 * Draws a bitmap through one Matrix that maps image coordinates to view coordinates. Every move,
 * scale and turn is composed into that matrix. The frame, the handles and the hit tests are all
 * derived by mapping the image's corners, or by mapping a touch point back through the inverse.
 * ACTION_DOWN picks a mode from where the touch lands, and each ACTION_MOVE applies the change
 * since the previous event. A new sticker is centred once, as soon as both a bitmap and a non-zero
 * width exist.
 */
package com.weltedor.christmasphotoeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import unnamed.StickerSelectionListener;

/**
 * An image sticker on the canvas. While in edit it shows a frame, a delete corner (top left) and
 * a scale and rotate corner (bottom right). A touch on the sticker selects it and brings it to the
 * top; a drag moves it.
 */
public class StickerView extends View {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int SCALE_ROTATE = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp in pixels. Both the handle circles and their touch radius are derived from it.
     */
    private final float handleRadius;
    private boolean inEdit;
    /**
     * Ensures centring happens only once, so a later size change does not undo the user's moves.
     */
    private boolean placed;
    private int touchMode = NONE;
    private PointF lastTouch;
    private StickerSelectionListener operationListener;

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        scalePaint.setColor(Color.BLUE);
    }

    public void setImageResource(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Clearing the flag lets place() recentre the new image. setTranslate there replaces any
        // earlier scale or turn.
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerSelectionListener listener) {
        operationListener = listener;
    }

    /** The four corners of the image, in this view: left top, right top, right bottom, left bottom. */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private PointF centre() {
        float[] c = corners();
        // Averages the left-top and right-bottom corners. Their midpoint is the image centre under
        // any mix of move, scale and turn.
        return new PointF((c[0] + c[4]) / 2, (c[1] + c[5]) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** Puts a new sticker in the middle of the view, once the view has a size. */
    private void place() {
        // Before layout, getWidth() is 0. The call from onSizeChanged then places the sticker.
        if (placed || bitmap == null || getWidth() == 0) {
            return;
        }
        // For a 1080 x 1920 view and a 200 x 100 bitmap, this translates by (440, 910).
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // The modulo joins the last corner back to the first: i = 6 draws from c[6],c[7]
                // to c[0],c[1].
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            canvas.drawCircle(c[4], c[5], handleRadius, scalePaint);
        }
    }

    private boolean near(float x, float y, float px, float py) {
        // The hit area is 1.5 times the drawn radius. At density 3 that is a 54 px reach around a
        // 36 px circle.
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    /** Whether the point lies on the image, which may be rotated. */
    private boolean onImage(float x, float y) {
        // Maps the touch back into bitmap coordinates, so the test stays a plain rectangle check
        // however the image is turned or scaled.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] c = corners();
                // The handles respond only while in edit. A down on the top-left one is reported
                // and starts no drag.
                if (inEdit && near(x, y, c[0], c[1])) {
                    if (operationListener != null) {
                        operationListener.onSelectionCleared();
                    }
                    return true;
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    touchMode = SCALE_ROTATE;
                } else if (onImage(x, y)) {
                    touchMode = DRAG;
                    if (operationListener != null) {
                        operationListener.onStickerSelected(this);
                        operationListener.onStickerDeleted(this);
                    }
                    // Moves this view to the top of its parent's drawing order, so the selected
                    // sticker draws above the others.
                    bringToFront();
                } else {
                    // Returning false leaves the touch to views beneath, so a tap beside the image
                    // can reach another sticker.
                    return false;
                }
                lastTouch = new PointF(x, y);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    matrix.postTranslate(x - lastTouch.x, y - lastTouch.y);
                } else if (touchMode == SCALE_ROTATE) {
                    PointF c = centre();
                    float before = (float) Math.hypot(lastTouch.x - c.x, lastTouch.y - c.y);
                    float after = (float) Math.hypot(x - c.x, y - c.y);
                    // Guards against dividing by zero when the previous touch was exactly on the
                    // centre.
                    if (before > 0) {
                        // Scales by the ratio of distances from the centre. Going from 100 px to
                        // 150 px scales by 1.5 about the centre.
                        matrix.postScale(after / before, after / before, c.x, c.y);
                    }
                    // The change in angle around the centre. Moving from straight right (0) to
                    // straight down (π/2) turns the image by 90 degrees.
                    double turn = Math.atan2(y - c.y, x - c.x) - Math.atan2(lastTouch.y - c.y, lastTouch.x - c.x);
                    matrix.postRotate((float) Math.toDegrees(turn), c.x, c.y);
                }
                // Updated after each move, so every step applies only the change since the last
                // event.
                lastTouch = new PointF(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
            default:
                return true;
        }
    }
}
