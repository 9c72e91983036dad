package unnamed;

import android.content.Intent;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Same as FacebookInterstitialListener, except that onError is empty: no log, no Admob
 * fallback, and no intent started from this listener.
 */
final class FacebookInterstitialSilentListener implements InterstitialAdListener {
    private Intent intent;
    private AdManager owner;

    FacebookInterstitialSilentListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onInterstitialDismissed() {
        owner.fbInterstitial.loadAd();
        owner.startIntent(intent);
    }

    @Override
    public final void onError(AdError error) {
    }
}
