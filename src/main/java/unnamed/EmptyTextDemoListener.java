/*
 * Implements ColorPickerListener with no fields or methods of its own.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class EmptyTextDemoListener implements ColorPickerListener {


public EmptyTextDemoListener(final TextDemoActivity activity) {

}

}
