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
        LayoutInflater from = LayoutInflater.from(this.activity.getApplicationContext());
        // Inflated with attachToRoot false so the container's layout params apply, and then added
        // explicitly on the next line.
        MainActivity.setNativeAdView(this.activity, (LinearLayout) from.inflate(R.layout.fbadnative, this.activity.nativeAdContainer, false));
        this.activity.nativeAdContainer.addView(MainActivity.getNativeAdView(this.activity));
        ImageView imageView = (ImageView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_body);
        TextView textView3 = (TextView) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_social_context);
        Button button = (Button) MainActivity.getNativeAdView(this.activity).findViewById(R.id.native_ad_call_to_action);
        textView.setText(MainActivity.getNativeAd(this.activity).f());
        textView2.setText(MainActivity.getNativeAd(this.activity).i());
        textView3.setText(MainActivity.getNativeAd(this.activity).g());
        button.setText(MainActivity.getNativeAd(this.activity).h());
        NativeAd.a(MainActivity.getNativeAd(this.activity).d(), imageView);
        mediaView.setNativeAd(MainActivity.getNativeAd(this.activity));
        // The choices view goes into its own container in the activity layout, outside the
        // inflated ad view.
        AdChoicesView adChoicesView = new AdChoicesView(this.activity.getApplicationContext(), MainActivity.getNativeAd(this.activity), true);
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.ad_choices_container);
        linearLayout.addView(adChoicesView);
        // Only the title view and the button are listed. The whole container is passed alongside
        // them.
        List arrayList = new ArrayList();
        arrayList.add(textView);
        arrayList.add(button);
        MainActivity.getNativeAd(this.activity).a(this.activity.nativeAdContainer, arrayList);
    }
}
