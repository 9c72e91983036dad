/*
 * Draws a single string with a shared public paint, so callers can change its colour or font and
 * have the view redraw.
 */
package com.weltedor.christmasphotoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

/**
 * A text bubble on the canvas: its text drawn with textPaint at textSize.
 */
public class BubbleTextView extends View {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as the paint's default size. Drawing reads the size from textPaint, not from this
     * field.
     */
    public float textSize;
    private String text = "";

    public BubbleTextView(Context context) {
        super(context);
        textSize = textPaint.getTextSize();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextcolor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A baseline of -ascent puts the top of the tallest glyphs at y = 0. For an ascent of -30
        // the baseline is at y = 30.
        canvas.drawText(text, 0, -textPaint.ascent(), textPaint);
    }
}
