/*
 * Listener for the Facebook interstitial shown by AdManager.loadInterstitial. Dismissal starts a
 * new Facebook load for the next show. An error shows AdMob only when that ad is loaded and not
 * mid-load; otherwise it starts an AdMob load with the shared request.
 */
package unnamed;

final class FbInterstitialCallback implements com.facebook.ads.InterstitialAdListener {
    private AdManager manager;

    FbInterstitialCallback( AdManager manager ) {
        this.manager = manager;
    }

    @Override
    public final void onInterstitialDismissed() {
        manager.fbInterstitial.loadAd();
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        AdManager.logMessage( manager.context, "Fb Inter : " + error.errorCode + " - " + error.errorMessage );
        if ( manager.admobInterstitial.adState.isLoaded() && !manager.admobInterstitial.adState.isLoading() ) {
            AdManager.logMessage( manager.context, "Admon Inter : Success" );
            manager.admobInterstitial.show();
        } else {
            manager.admobInterstitial.loadAd( manager.admobRequest );
        }
    }

    @Override
    public final void onAdLoaded() {
    }
}
