/*
 * Requests an interstitial load, then switches the preview text's mask filter from a radio group.
 * Normal removes the filter, while Emboss and Blur each install an EmbossMaskFilter with a
 * different light direction and specular level. An unrecognized id changes nothing.
 */
package unnamed;

import android.graphics.EmbossMaskFilter;
import android.widget.RadioGroup;

import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class TextMaskRadioListener implements RadioGroup.OnCheckedChangeListener {

    private TextDemoActivity activity;

    public TextMaskRadioListener(final TextDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {

        this.activity.adManager.loadInterstitial();
        if (checkedId == R.id.radioNormal) {

            TextDemoActivity.previewText.getPaint().setMaskFilter(null);

        } else if (checkedId == R.id.radioEmboss) {

            // Both branches share ambient light 0.8 and blur radius 7. They differ only in light
            // direction and specular level, which is 8 here and 13 for Blur.
            float[] direction = new float[]{1, 5, 1};
            // Set the ambient light min = 0 to max = 1
            float light = 0.8f;
            // Set specular level
            float specular = 8;
            // Set blur radius
            float blur = 7;
            EmbossMaskFilter emboss = new EmbossMaskFilter(direction, light, specular, blur);
            TextDemoActivity.previewText.getPaint().setMaskFilter(emboss);

        } else if (checkedId == R.id.radioBlur) {

            // This branch also uses EmbossMaskFilter, not a blur filter; its light vector is 0,
            // -1, 0.5.
            float[] direction = new float[]{0, -1, .5f};
            // Set the ambient light min = 0 to max = 1
            float light = 0.8f;
            // Set specular level
            float specular = 13;
            // Set blur radius
            float blur = 7;

            EmbossMaskFilter emboss = new EmbossMaskFilter(direction, light, specular, blur);
            TextDemoActivity.previewText.getPaint().setMaskFilter(emboss);
        }

    }

}
