package unnamed;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class TextColorListener implements ColorSelectionListener {

  public TextColorListener(final TextDemoActivity args) {

  }

  @Override
    public final void onColorSelected(final int arg0, final Integer[] arg1) {

        // Shader and mask filter are cleared first, because a shader on the paint overrides the
        // text color.
        TextDemoActivity.previewText.getPaint().setMaskFilter(null);
        TextDemoActivity.previewText.getPaint().setShader(null);
        TextDemoActivity.previewText.setTextColor(arg0);
        // list shown colors
        if (arg1 != null) {
            StringBuilder colorHex = null;
            for (Integer c : arg1) {
                if (c != null) {
                    if (colorHex == null) {
                        colorHex = new StringBuilder("Color List:");
                    }
                    colorHex.append("\r\n#" + Integer.toHexString(c.intValue()).toUpperCase());
                }
            }
        }

    }
}
