package unnamed;

import android.content.Intent;

import com.facebook.ads.g;
import com.facebook.ads.v;

/**
 * Facebook counterpart of AdmobInterstitialListener. The callback taking g logs its e and f fields
 * and falls back to Admob with the same intent.
 */
final class FacebookInterstitialListener implements v {
    private Intent intent;
    private AdManager owner;

    FacebookInterstitialListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
        // The ad is reloaded before the intent starts, as the Admob listener does.
        owner.fbInterstitial.loadAd();
        owner.startIntent(intent);
    }

    @Override
    public final void a(g adError) {
        AdManager.logMessage(owner.context, "Fb Inter : " + adError.e + " - " + adError.f);
        owner.showAdmobInterstitial(intent);
    }
}
