package unnamed;

/**
 * Callbacks for the ad shown by InterstitialRunnable. On error they fall back to a loaded AdMob ad
 * or request a new one.
 */
final class FbInterstitialRetryCallback implements com.facebook.ads.v {
    private InterstitialRunnable parent;

    FbInterstitialRetryCallback(InterstitialRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void a() {
        parent.manager.fbInterstitial.a();
    }
    @Override
    public final void a( com.facebook.ads.g error ) {
        AdManager.logMessage( parent.manager.context, "Fb Inter : " + error.e + " - " + error.f );
        if ( parent.manager.admobInterstitial.adState.isLoaded() && !parent.manager.admobInterstitial.adState.isLoading() ) {
            AdManager.logMessage( parent.manager.context, "Admon Inter : Success" );
            parent.manager.admobInterstitial.show();
        } else {
            parent.manager.admobInterstitial.loadAd( parent.manager.admobRequest );
        }
    }
    @Override
    public final void b() {
    }
}
