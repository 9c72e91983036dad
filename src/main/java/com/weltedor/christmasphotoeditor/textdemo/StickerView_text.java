/*
 * Builds a square draggable frame around one subclass-supplied view. Three round controls sit on
 * the frame's corners, and the frame carries per-sticker drag, scale and centre state for the
 * touch listener. The constructor calls getMainView before this class's fields exist, lays out the
 * main view and border, then adds the controls. One StickerTouchListener instance serves both the
 * frame and the scale control. The static accessors take the sticker as an argument and read or
 * write that sticker's private fields.
 */
package com.weltedor.christmasphotoeditor.textdemo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.CompletionCallback;
import unnamed.StickerDeleteListener;
import unnamed.StickerFlipListener;
import unnamed.StickerTouchListener;

/**
 * A sticker that holds one main view in a frame with three controls: delete (top left), flip (top
 * right) and scale (bottom right). StickerTouchListener drags the frame and scales and turns it
 * from the scale control.
 */
public abstract class StickerView_text extends FrameLayout {
    /**
     * Kept public so listener classes can reach the canvas callback through the sticker.
     */
    public final CompletionCallback touchListener;
    private final View border;
    private final ImageView scaleButton;
    private final ImageView deleteButton;
    private final ImageView flipButton;
    private float lastDragX;
    private float lastDragY;
    private float scaleOrgX;
    private float scaleOrgY;
    private double centerX;
    private double centerY;
    private float rotateNewX;
    private float rotateNewY;

    public StickerView_text(Context context, CompletionCallback touchListener) {
        super(context);
        this.touchListener = touchListener;
        // Each control is 24 dp square and the frame is 200 dp. At density 2 that gives 48 px
        // controls on a 400 px frame.
        int control = dpToPx(24f, context);
        int size = dpToPx(200f, context);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setTag("DraggableViewGroup");

        LayoutParams inner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Insets the content by half a control on every side, so each corner control is centred on
        // a corner of the border. At density 2 the inset is 24 px.
        inner.setMargins(control / 2, control / 2, control / 2, control / 2);
        // getMainView runs here, while the subclass's own field initializers have not yet run.
        addView(getMainView(), inner);
        border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dpToPx(1f, context), Color.WHITE);
        border.setBackground(frame);
        // Copies the inner params, including their margins, so the border lines up with the main
        // view's edges.
        addView(border, new LayoutParams(inner));

        // The controls are added after the main view and border, so FrameLayout draws them on top
        // and they get touches first where they overlap.
        deleteButton = control(context, Color.RED, Gravity.TOP | Gravity.START, control);
        flipButton = control(context, Color.GREEN, Gravity.TOP | Gravity.END, control);
        scaleButton = control(context, Color.BLUE, Gravity.BOTTOM | Gravity.END, control);
        // Of the four views made here, only the frame and the scale control carry tags. They share
        // one listener instance.
        scaleButton.setTag("iv_scale");

        StickerTouchListener touch = new StickerTouchListener(this);
        setOnTouchListener(touch);
        scaleButton.setOnTouchListener(touch);
        deleteButton.setOnClickListener(new StickerDeleteListener(this));
        flipButton.setOnClickListener(new StickerFlipListener(this));
    }

    /**
     * Makes a filled circle of the given colour, adds it at the given corner at size by size, and
     * returns it so a listener can be attached.
     */
    private ImageView control(Context context, int color, int gravity, int size) {
        ImageView button = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        button.setImageDrawable(dot);
        addView(button, new LayoutParams(size, size, gravity));
        return button;
    }

    /** The view the sticker shows; made once, before the controls. */
    public abstract View getMainView();

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views keep their layout space and the main
     * view does not move.
     */
    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        border.setVisibility(visibility);
        scaleButton.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
        flipButton.setVisibility(visibility);
    }

    /**
     * The result is truncated toward zero. For example, 1 dp at density 0.75 gives 0 px, and 24 dp
     * at density 2.625 gives 63 px.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Plain Euclidean distance between the two points. For (0,0) to (3,4) it returns 5.
     */
    public static double getDistance(StickerView_text sticker, double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * These static pairs give other classes access to one sticker's private gesture state. Every
     * value is stored per instance, so two stickers never share it.
     */
    public static float getLastDragX(StickerView_text s) {
        return s.lastDragX;
    }

    public static void setLastDragX(StickerView_text s, float x) {
        s.lastDragX = x;
    }

    public static float getLastDragY(StickerView_text s) {
        return s.lastDragY;
    }

    public static void setLastDragY(StickerView_text s, float y) {
        s.lastDragY = y;
    }

    public static float getScaleOrgX(StickerView_text s) {
        return s.scaleOrgX;
    }

    public static void setScaleOrgX(StickerView_text s, float x) {
        s.scaleOrgX = x;
    }

    public static float getScaleOrgY(StickerView_text s) {
        return s.scaleOrgY;
    }

    public static void setScaleOrgY(StickerView_text s, float y) {
        s.scaleOrgY = y;
    }

    public static double getCenterX(StickerView_text s) {
        return s.centerX;
    }

    public static void setCenterX(StickerView_text s, double x) {
        s.centerX = x;
    }

    public static double getCenterY(StickerView_text s) {
        return s.centerY;
    }

    public static void setCenterY(StickerView_text s, double y) {
        s.centerY = y;
    }

    public static void setRotateNewX(StickerView_text s, float x) {
        s.rotateNewX = x;
    }

    public static void setRotateNewY(StickerView_text s, float y) {
        s.rotateNewY = y;
    }
}
