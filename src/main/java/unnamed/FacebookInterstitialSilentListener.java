package unnamed;

import android.content.Intent;

import com.facebook.ads.g;
import com.facebook.ads.v;

/**
 * Same as FacebookInterstitialListener, except that the g callback is empty: no log, no Admob
 * fallback, and no intent started from this listener.
 */
final class FacebookInterstitialSilentListener implements v {
    private Intent intent;
    private AdManager owner;

    FacebookInterstitialSilentListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
        owner.fbInterstitial.loadAd();
        owner.startIntent(intent);
    }

    @Override
    public final void a(g adError) {
    }
}
