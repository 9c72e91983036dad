/*
 * Shrinks the text to the largest whole pixel size, no smaller than 8 px and no larger than the
 * last size set, at which the fitter accepts it. Any size set, text change or view size change
 * triggers a new fit. A binary search over sizes asks the fitter about each middle size. The
 * static getters give the fitter this view's paint, bounds, width limit and line spacing during
 * that search.
 */
package com.weltedor.christmasphotoeditor.util;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.AutoResizeTextFitter;

/**
 * A TextView whose text size is the largest, up to the size set, at which the text fits its
 * bounds; AutoResizeTextFitter tells whether a size fits.
 */
public class AutoResizeTextView extends TextView {
    private static final int MIN_TEXT_SIZE_PX = 8;

    /**
     * Handed to the fitter. This class does not write it.
     */
    private final RectF textRect = new RectF();
    private final AutoResizeTextFitter fitter = new AutoResizeTextFitter(this);
    private TextPaint textPaint;
    private float maxTextSize;
    private int widthLimit;
    /**
     * Set only while this class applies a fitted size. While it is set, a reentrant setTextSize
     * leaves maxTextSize alone and fitText returns at once.
     */
    private boolean fitting;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint(getPaint());
        // The size from the XML attributes becomes the starting upper bound.
        maxTextSize = getTextSize();
    }

    public static TextPaint getTextPaint(AutoResizeTextView view) {
        return view.textPaint;
    }

    public static RectF getTextRect(AutoResizeTextView view) {
        return view.textRect;
    }

    public static int getWidthLimit(AutoResizeTextView view) {
        return view.widthLimit;
    }

    public static float getSpacingMult(AutoResizeTextView view) {
        return view.getLineSpacingMultiplier();
    }

    public static float getSpacingAdd(AutoResizeTextView view) {
        return view.getLineSpacingExtra();
    }

    /** The size set is the largest the text may take. */
    @Override
    public void setTextSize(int unit, float size) {
        if (!fitting) {
            // Converts to pixels. For example, 20 sp at a scaled density of 2 gives a 40 px cap.
            maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        }
        super.setTextSize(unit, size);
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    /** Finds by halving the largest size that fits the space inside the padding. */
    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Fields of this class are still unset while TextView's constructor runs, so fitter can be
        // null if a hook fires then. Before layout the width or height is zero, and there is
        // nothing to fit.
        if (fitter == null || fitting || width <= 0 || height <= 0) {
            return;
        }
        widthLimit = width;
        // A fresh copy of the current paint, for the fitter to resize during the search without
        // changing the drawn text.
        textPaint = new TextPaint(getPaint());
        RectF space = new RectF(0, 0, width, height);
        int low = MIN_TEXT_SIZE_PX;
        int high = (int) maxTextSize;
        // Stays at 8 px if no size fits. It also stays there when maxTextSize is below 8, since
        // the loop then never runs.
        int best = low;
        while (low <= high) {
            int middle = (low + high) / 2;
            // A negative result means the size fits. For example, with bounds 8 to 40: 24 fits, so
            // the search tries 25 to 40; 32 fails, so it tries 25 to 31; and so on until the
            // largest fitting size is left in best.
            if (fitter.fitTextSize(middle, space) < 0) {
                best = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        fitting = true;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
        fitting = false;
    }
}
