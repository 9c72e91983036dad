/*
 * Handles the main screen's Facebook native ad. An error is only logged. On load, it hides the
 * placeholder and unregisters the previous ad view, then inflates a fresh layout into the
 * container. It fills the title, body, social context, button text, icon and media from the
 * activity's NativeAd, adds an AdChoices view, and registers the container with the title and
 * button as the clickable views.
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
import com.weltedor.christmasphotoeditor.MainActivity;
import com.weltedor.christmasphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdListener implements com.facebook.ads.AdListener {
    private MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        AdManager.logMessage(this.activity.getApplicationContext(), "Fb Native : " + error.errorMessage);
    }

    @Override
    public final void onAdLoaded() {
        // Invisible, so the placeholder keeps its space while hidden.
        this.activity.adPlaceholder.setVisibility(View.INVISIBLE);
        // This drops the old interaction binding before the container is registered again at the
        // end of this method.
        if (MainActivity.getNativeAd(this.activity) != null) {
            MainActivity.getNativeAd(this.activity).unregisterView();
        }
        LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
        // Passing false for attachToRoot returns the inflated layout itself, with the container's
        // layout params, and the next line adds it.
        MainActivity.setNativeAdView(this.activity, (LinearLayout) inflater.inflate(R.layout.fbadnative, this.activity.nativeAdContainer, false));
        this.activity.nativeAdContainer.addView(MainActivity.getNativeAdView(this.activity));
        ImageView iconView = (ImageView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_media);
        TextView bodyView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_body);
        TextView socialContextView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_social_context);
        Button callToActionButton = (Button) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_call_to_action);
        titleView.setText(MainActivity.getNativeAd(this.activity).getAdTitle());
        bodyView.setText(MainActivity.getNativeAd(this.activity).getAdBody());
        socialContextView.setText(MainActivity.getNativeAd(this.activity).getAdSocialContext());
        callToActionButton.setText(MainActivity.getNativeAd(this.activity).getAdCallToAction());
        // The SDK helper loads the icon into the view, while the media view takes its content
        // straight from the ad.
        NativeAd.downloadAndDisplayImage(MainActivity.getNativeAd(this.activity).getAdIcon(), iconView);
        mediaView.setNativeAd(MainActivity.getNativeAd(this.activity));
        AdChoicesView adChoicesView = new AdChoicesView(this.activity.getApplicationContext(), MainActivity.getNativeAd(this.activity), true);
        LinearLayout adChoicesContainer = (LinearLayout) this.activity.findViewById(R.id.ad_choices_container);
        // The AdChoices view goes into a container found on the activity, not inside the freshly
        // inflated ad layout.
        adChoicesContainer.addView(adChoicesView);
        List clickableViews = new ArrayList();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        // Clicks on the title and the call-to-action button are tracked as ad clicks; the
        // container is the registered view.
        MainActivity.getNativeAd(this.activity).registerViewForInteraction(this.activity.nativeAdContainer, clickableViews);
    }
}
