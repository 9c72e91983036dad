/*
 * Fills the share screen's native ad slot when an ad arrives. On load it first releases the
 * previously registered ad view. It then inflates a fresh ad layout into the screen's container
 * and copies the title, body, social context and call-to-action text. It starts the icon download,
 * binds the media view and adds an ad-choices view. Finally it registers the container, with the
 * title and button as clickable views. Ad state lives on the shareView screen and is read and
 * written through accessors that take that screen as their argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.shareView;

import java.util.ArrayList;
import java.util.List;

public final class ShareViewAdListener implements com.facebook.ads.AdListener {
    private shareView shareView;

    public ShareViewAdListener(shareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        // Only logs the error's message with a "Fb Native : " prefix; no ad view is built on this
        // path.
        AdManager.logMessage(shareView.getApplicationContext(), "Fb Native : " + error.errorMessage);
    }

    @Override
    public final void onAdLoaded() {
        // unregisterView() runs on the stored native ad only when one exists, so the first load does
        // not hit null.
        if (shareView.getNativeAd(shareView) != null) {
            shareView.getNativeAd(shareView).unregisterView();
        }
        LayoutInflater inflater = LayoutInflater.from(shareView.getApplicationContext());
        // With attachToRoot false, the layout gets the container's layout params but is not
        // attached; addView below attaches it.
        shareView.setNativeAdView(shareView, (LinearLayout) inflater.inflate(R.layout.ad_unit_shareview, shareView.nativeAdContainer, false));

        shareView.nativeAdContainer.addView(shareView.getNativeAdView(shareView));
        ImageView adIcon = (ImageView) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_icon);
        TextView adTitle = (TextView) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_title);
        MediaView adMedia = (MediaView) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_media);
        TextView adBody = (TextView) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_body);
        TextView adSocialContext = (TextView) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_social_context);
        Button adCallToAction = (Button) shareView.getNativeAdView(shareView).findViewById(R.id.native_ad_call_to_action);
        // These calls need all six ids in the inflated layout; a missing one yields null, and its
        // setText or bind call throws.
        adTitle.setText(shareView.getNativeAd(shareView).getAdTitle());
        adBody.setText(shareView.getNativeAd(shareView).getAdBody());
        adSocialContext.setText(shareView.getNativeAd(shareView).getAdSocialContext());
        adCallToAction.setText(shareView.getNativeAd(shareView).getAdCallToAction());
        NativeAd.downloadAndDisplayImage(shareView.getNativeAd(shareView).getAdIcon(), adIcon);
        adMedia.setNativeAd(shareView.getNativeAd(shareView));
        AdChoicesView adChoicesView = new AdChoicesView(shareView.getApplicationContext(), shareView.getNativeAd(shareView), true);
        ((LinearLayout) shareView.findViewById(R.id.ad_choices_container)).addView(adChoicesView);
        // Only the title and the call-to-action button are handed over as clickable views.
        List clickableViews = new ArrayList();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        shareView.getNativeAd(shareView).registerViewForInteraction(shareView.nativeAdContainer, clickableViews);
    }
}
