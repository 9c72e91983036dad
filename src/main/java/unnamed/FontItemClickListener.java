/*
 * Applies the typeface chosen from a font list to the shared static preview text, then slides the
 * list out and hides it. Positions 0 to 19 each map to one font. Most go through FontLoader
 * helpers with the application context, while 10, 11, 12, 13 and 19 load a named TTF directly from
 * the assets. Any other position leaves the typeface as it was but still closes the list. Every
 * tap first requests an interstitial load.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class FontItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owning screen; it supplies the ad manager, the application context for fonts and the
     * animation, and the font list view.
     */
    private TextDemoActivity activity;

    public FontItemClickListener(final TextDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {

        // This runs before the position check, so even a row with no font mapping triggers an ad
        // load.
        this.activity.adManager.loadInterstitial();
        if (position == 0) {

            // List row order must match this chain. For example, a tap on row 3 calls
            // fontForItem3.
            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem0(this.activity.getApplicationContext()));

        } else if (position == 1) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem1(this.activity.getApplicationContext()));

        } else if (position == 2) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem2(this.activity.getApplicationContext()));

        } else if (position == 3) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem3(this.activity.getApplicationContext()));

        } else if (position == 4) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem4(this.activity.getApplicationContext()));

        } else if (position == 5) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem5(this.activity.getApplicationContext()));

        } else if (position == 6) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem6(this.activity.getApplicationContext()));

        } else if (position == 7) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem7(this.activity.getApplicationContext()));

        } else if (position == 8) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem8(this.activity.getApplicationContext()));

        } else if (position == 9) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem9(this.activity.getApplicationContext()));

        } else if (position == 10) {

            // Rows 10 to 13 and 19 load their font straight from the assets folder by file name
            // rather than through FontLoader, so renaming an asset file must be matched here.
            TextDemoActivity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/Grinched.ttf"));

        } else if (position == 11) {

            TextDemoActivity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/IMFeENsc28P.ttf"));

        } else if (position == 12) {

            TextDemoActivity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/Kenia-Regular.ttf"));

        } else if (position == 13) {

            TextDemoActivity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/LondrinaSolid-Regular.ttf"));

        } else if (position == 14) {

            // Rows 14 to 18 go back to FontLoader, whose helper numbers follow the row numbers and
            // skip 10 to 13.
            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem14(this.activity.getApplicationContext()));

        } else if (position == 15) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem15(this.activity.getApplicationContext()));

        } else if (position == 16) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem16(this.activity.getApplicationContext()));

        } else if (position == 17) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem17(this.activity.getApplicationContext()));

        } else if (position == 18) {

            TextDemoActivity.previewText.setTypeface(FontLoader.fontForItem18(this.activity.getApplicationContext()));

        } else if (position == 19) {

            // Row 19 is the highest row handled; a tap on a row past it only closes the list.
            TextDemoActivity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/waltograph.ttf"));

        }

        // Slide Up Animation.
        Animation slide_down = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.slide_out_up);
        // Start Animation.
        TextDemoActivity.getFontListView(this.activity).startAnimation(slide_down);

        // Hide the font list.
        TextDemoActivity.getFontListView(this.activity).setVisibility(View.INVISIBLE);
    }

}
