/*
 * Handles the Facebook native ad on the trending screen. On error, it shows the ad section with
 * its fallback view and logs the message. On load, it shows the content view instead and
 * unregisters any earlier binding. It then inflates a fresh ad layout into nativeAdContainer and
 * fills the title, body, social context and call to action. Finally it loads the icon and media,
 * adds an AdChoices badge and registers the title and button as clickable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.TrendingApp;

import java.util.ArrayList;
import java.util.List;

public final class TrendingAdListener implements com.facebook.ads.AdListener {

    private TrendingApp activity;

    public TrendingAdListener(final TrendingApp activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final com.facebook.ads.AdError error) {

        // This callback shows the ad section with the fallback view visible and logs error.errorMessage.
        this.activity.adSection.setVisibility(View.VISIBLE);
        // onError does not touch adContentView; it only makes the section and the fallback
        // visible.
        this.activity.adFallbackView.setVisibility(View.VISIBLE);
        AdManager.logMessage(this.activity.getApplicationContext(), "Fb Native : " + error.errorMessage);

    }

    @Override
    public final void onAdLoaded() {

        this.activity.adSection.setVisibility(View.VISIBLE);
        this.activity.adContentView.setVisibility(View.VISIBLE);
        // The fallback is INVISIBLE, not GONE, so it still takes up layout space.
        this.activity.adFallbackView.setVisibility(View.INVISIBLE);
        if (TrendingApp.getNativeAd(this.activity) != null) {
            // Clears any earlier registerViewForInteraction binding before the ad is registered
            // again at the end of this method.
            TrendingApp.getNativeAd(this.activity).unregisterView();
        }

        // Inflate the ad layout into the container
        LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
        // With attachToRoot false, inflate returns the layout itself, sized by the container's
        // layout params, and the next line attaches it.
        TrendingApp.setAdLayout(this.activity, (LinearLayout) inflater.inflate(R.layout.fb_unified_nativead, this.activity.nativeAdContainer, false));
        this.activity.nativeAdContainer.addView(TrendingApp.getAdLayout(this.activity));

        //Add titles and other texts to views:
        ImageView nativeAdIcon = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_media);
        TextView nativeAdBody = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = TrendingApp.getAdLayout(this.activity).findViewById(R.id.native_ad_call_to_action);

        // These getters assume getNativeAd returns the loaded ad; a null here would throw, unlike
        // the guarded unregister above.
        nativeAdTitle.setText(TrendingApp.getNativeAd(this.activity).getAdTitle());
        nativeAdBody.setText(TrendingApp.getNativeAd(this.activity).getAdBody());
        sponsoredLabel.setText(TrendingApp.getNativeAd(this.activity).getAdSocialContext());
        nativeAdCallToAction.setText(TrendingApp.getNativeAd(this.activity).getAdCallToAction());

        NativeAd nativeAd = TrendingApp.getNativeAd(this.activity);

//Download and display the ad icon.
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

//Download the cover image.
        nativeAdMedia.setNativeAd(nativeAd);

//Add the AdChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(this.activity.getApplicationContext(), nativeAd, true);
        // The AdChoices container is looked up in the activity's layout, not in the inflated ad
        // layout.
        LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(adChoicesView);

//Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable views.
        TrendingApp.getNativeAd(this.activity).registerViewForInteraction(this.activity.nativeAdContainer, clickableViews);

    }

}
