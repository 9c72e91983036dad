/*
 * Stores each new slider value in the activity's textSize and applies it to the preview text,
 * where setTextSize treats it as scaled sp units.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class TextSizeListener implements ValueChangeListener {

    private TextDemoActivity activity;

    public TextSizeListener(final TextDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(final int value) {

        this.activity.textSize = value;
        TextDemoActivity.previewText.setTextSize(this.activity.textSize);

    }

}
