/*
 * Rates a text size against a rectangle: -1 fits, 1 does not.
 */
package unnamed;

import android.graphics.RectF;

public interface TextFitTester {
    int fitTextSize(int textSize, RectF textRect);
}
