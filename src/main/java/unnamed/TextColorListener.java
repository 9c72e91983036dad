/*
 * Applies a picked color to the shared preview text. It first clears the mask filter and the
 * shader, because a paint with a shader ignores its plain color.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class TextColorListener implements ColorSelectionListener {

  public TextColorListener(final TextDemoActivity activity) {

  }

  @Override
    public final void onColorSelected(final int selectedColor, final Integer[] allColors) {

        TextDemoActivity.previewText.getPaint().setMaskFilter(null);
        TextDemoActivity.previewText.getPaint().setShader(null);
        TextDemoActivity.previewText.setTextColor(selectedColor);

    }
}
