/*
 * Handles one Admob interstitial for one pending intent: a load failure is logged with its code
 * and passes the same intent to the Facebook interstitial, while closing the ad reloads Admob and
 * starts the intent.
 */
package unnamed;

import android.content.Intent;

final class AdmobInterstitialListener extends AdmobAdListenerBase {
    private Intent intent;
    private AdManager owner;

    AdmobInterstitialListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
        AdManager.logMessage(owner.context, "Admob Inter : " + code);
        owner.showFbInterstitial(intent);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        owner.admobInterstitial.loadAd(owner.admobRequest);
        owner.startIntent(intent);
    }
}
