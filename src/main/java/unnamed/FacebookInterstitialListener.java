package unnamed;

import android.content.Intent;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook counterpart of AdmobInterstitialListener. onError logs the error's code and message
 * and falls back to Admob with the same intent.
 */
final class FacebookInterstitialListener implements InterstitialAdListener {
    private Intent intent;
    private AdManager owner;

    FacebookInterstitialListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onInterstitialDismissed() {
        // The ad is reloaded before the intent starts, as the Admob listener does.
        owner.fbInterstitial.loadAd();
        owner.startIntent(intent);
    }

    @Override
    public final void onError(AdError error) {
        AdManager.logMessage(owner.context, "Fb Inter : " + error.errorCode + " - " + error.errorMessage);
        owner.showAdmobInterstitial(intent);
    }
}
