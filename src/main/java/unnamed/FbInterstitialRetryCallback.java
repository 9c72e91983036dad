/*
 * Facebook listener set by InterstitialRunnable. It follows the same rules as
 * FbInterstitialCallback but reaches AdManager through the runnable. Dismissal reloads Facebook.
 * An error shows a ready AdMob ad (loaded and not loading), or otherwise starts a new AdMob load.
 */
package unnamed;

final class FbInterstitialRetryCallback implements com.facebook.ads.InterstitialAdListener {
    private InterstitialRunnable parent;

    FbInterstitialRetryCallback(InterstitialRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void onInterstitialDismissed() {
        parent.manager.fbInterstitial.loadAd();
    }
    @Override
    public final void onError(com.facebook.ads.AdError error) {
        AdManager.logMessage( parent.manager.context, "Fb Inter : " + error.errorCode + " - " + error.errorMessage );
        if ( parent.manager.admobInterstitial.adState.isLoaded() && !parent.manager.admobInterstitial.adState.isLoading() ) {
            AdManager.logMessage( parent.manager.context, "Admon Inter : Success" );
            parent.manager.admobInterstitial.show();
        } else {
            parent.manager.admobInterstitial.loadAd( parent.manager.admobRequest );
        }
    }
    @Override
    public final void onAdLoaded() {
    }
}
