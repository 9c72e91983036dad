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

/**
 * Fills a native ad layout and adds it to MainActivity's ad container.
 */
public final class NativeAdListener implements com.facebook.ads.h {
    private MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.facebook.ads.g error) {
        AdManager.logMessage(this.activity.getApplicationContext(), "Fb Native : " + error.f);
    }

    @Override
    public final void b() {
        // Invisible, so the placeholder keeps its space while hidden.
        this.activity.adPlaceholder.setVisibility(View.INVISIBLE);
        if (MainActivity.getNativeAd(this.activity) != null) {
            MainActivity.getNativeAd(this.activity).s();
        }
        LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
        // Inflated with attachToRoot false so the container's layout params apply, and then added
        // explicitly on the next line.
        MainActivity.setNativeAdView(this.activity, (LinearLayout) inflater.inflate(R.layout.fbadnative, this.activity.nativeAdContainer, false));
        this.activity.nativeAdContainer.addView(MainActivity.getNativeAdView(this.activity));
        ImageView iconView = (ImageView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_media);
        TextView bodyView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_body);
        TextView socialContextView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_social_context);
        Button callToActionButton = (Button) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_call_to_action);
        titleView.setText(MainActivity.getNativeAd(this.activity).f());
        bodyView.setText(MainActivity.getNativeAd(this.activity).i());
        socialContextView.setText(MainActivity.getNativeAd(this.activity).g());
        callToActionButton.setText(MainActivity.getNativeAd(this.activity).h());
        NativeAd.a(MainActivity.getNativeAd(this.activity).d(), iconView);
        mediaView.setNativeAd(MainActivity.getNativeAd(this.activity));
        // The choices view goes into its own container in the activity layout, outside the
        // inflated ad view.
        AdChoicesView adChoicesView = new AdChoicesView(this.activity.getApplicationContext(), MainActivity.getNativeAd(this.activity), true);
        LinearLayout adChoicesContainer = (LinearLayout) this.activity.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(adChoicesView);
        // Only the title view and the button are listed. The whole container is passed alongside
        // them.
        List clickableViews = new ArrayList();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        MainActivity.getNativeAd(this.activity).a(this.activity.nativeAdContainer, clickableViews);
    }
}
