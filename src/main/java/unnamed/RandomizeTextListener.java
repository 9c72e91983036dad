/*
 * Gives the preview text a random gradient fill. It records the preview's current width and height
 * on the activity and builds a GradientFactory from the activity's gradient source, sized to that
 * box. It then picks a linear, radial or sweep gradient with equal chance and installs the
 * resulting shader on the text paint.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class RandomizeTextListener implements View.OnClickListener {

    private TextDemoActivity activity;

    public RandomizeTextListener(final TextDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        this.activity.adManager.loadInterstitial();
        // The size is read at click time, so the gradient spans the text as it is currently laid
        // out; before layout, both values are zero.
        TextDemoActivity.setTextWidth(this.activity, TextDemoActivity.previewText.getWidth());
        TextDemoActivity.setTextHeight(this.activity, TextDemoActivity.previewText.getHeight());
        TextDemoActivity.setGradientFactory(this.activity, new GradientFactory(TextDemoActivity.getGradientSource(this.activity),
                new Point(TextDemoActivity.getTextWidth(this.activity), TextDemoActivity.getTextHeight(this.activity))));
        // nextInt(3) yields 0, 1 or 2. A 2 falls through to the else branch and selects a sweep
        // gradient.
        int gradientKind = TextDemoActivity.getRandom(this.activity).nextInt(3);
        if (gradientKind == 0) {
            TextDemoActivity.setTextShader(this.activity, TextDemoActivity.getGradientFactory(this.activity).createLinearGradient());
            TextDemoActivity.previewText.setText(TextDemoActivity.getDisplayText(this.activity));
        } else if (gradientKind == 1) {
            TextDemoActivity.setTextShader(this.activity, TextDemoActivity.getGradientFactory(this.activity).createRadialGradient());
            TextDemoActivity.previewText.setText(TextDemoActivity.getDisplayText(this.activity));
        } else {
            TextDemoActivity.setTextShader(this.activity, TextDemoActivity.getGradientFactory(this.activity).createSweepGradient());
            TextDemoActivity.previewText.setText(TextDemoActivity.getDisplayText(this.activity));
        }

        // The paint gets the shader that one of the branches above stored on the activity, so the
        // factory call must run before the line after this.
        TextDemoActivity.previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Apply the chosen gradient to the text paint
        TextDemoActivity.previewText.getPaint().setShader(TextDemoActivity.getTextShader(this.activity));

    }

}
