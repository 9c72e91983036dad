/*
 * Once an Admob interstitial closes, asks the owning AdManager's interstitial to load the next ad
 * with the shared request, then starts the intent it was built with.
 */
package unnamed;

import android.content.Intent;

final class AdmobAdClosedListener extends AdmobAdListenerBase {
    private Intent intent = null;
    private AdManager owner = null;

    AdmobAdClosedListener(AdManager owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        owner.admobInterstitial.loadAd(owner.admobRequest);
        owner.startIntent(intent);
    }
}
