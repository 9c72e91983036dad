/*
 * Tests whether a candidate text size fits the available area, for a caller that tries several
 * sizes. It sets the size on the view's shared paint and measures the text into the view's shared
 * text rectangle. It returns -1 when that rectangle fits inside textRect. It returns 1 when the
 * rectangle is too large or the text wraps to more lines than allowed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;

import com.weltedor.christmasphotoeditor.util.AutoResizeTextView;

public final class AutoResizeTextFitter implements TextFitTester {
    private AutoResizeTextView textView;

    public AutoResizeTextFitter(AutoResizeTextView textView) {
        this.textView = textView;
    }

    @Override
    @TargetApi(16)
    public final int fitTextSize(int textSize, RectF textRect) {
        boolean fits = true;
        AutoResizeTextView.getTextPaint(this.textView).setTextSize((float) textSize);
        String text = this.textView.getText().toString();
        // Single-line case: the height is one line of font spacing and the width is the unwrapped
        // text width.
        if (this.textView.getMaxLines() == 1) {
            AutoResizeTextView.getTextRect(this.textView).bottom = AutoResizeTextView.getTextPaint(this.textView).getFontSpacing();
            AutoResizeTextView.getTextRect(this.textView).right = AutoResizeTextView.getTextPaint(this.textView).measureText(text);
        } else {
            StaticLayout layout = new StaticLayout(text, AutoResizeTextView.getTextPaint(this.textView), AutoResizeTextView.getWidthLimit(this.textView), Layout.Alignment.ALIGN_NORMAL, AutoResizeTextView.getSpacingMult(this.textView), AutoResizeTextView.getSpacingAdd(this.textView), true);
            // A limit of -1 means no line limit, so the line-count check is skipped.
            if (this.textView.getMaxLines() != -1) {
                if (layout.getLineCount() > this.textView.getMaxLines()) {
                    return 1;
                }
            }
            AutoResizeTextView.getTextRect(this.textView).bottom = (float) layout.getHeight();
            int maxWidth = -1;
            // The width is that of the widest wrapped line; lines of 120.5 and 80 give 120 after
            // the int cast.
            for (int i = 0; i < layout.getLineCount(); i++) {
                if (maxWidth < layout.getLineWidth(i)) {
                    maxWidth = (int) layout.getLineWidth(i);
                }
            }
            AutoResizeTextView.getTextRect(this.textView).right = maxWidth;
        }
        // Moves the measured rectangle to the origin, so the containment check compares it with
        // textRect from 0,0.
        AutoResizeTextView.getTextRect(this.textView).offsetTo(0.0f, 0.0f);
        if (!textRect.contains(AutoResizeTextView.getTextRect(this.textView))) {
            fits = false;
        }
        return fits ? -1 : 1;
    }
}
