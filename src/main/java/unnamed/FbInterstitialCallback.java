package unnamed;

/**
 * Facebook callbacks for loadInterstitial.
 */
final class FbInterstitialCallback implements com.facebook.ads.v {
    private AdManager manager;

    FbInterstitialCallback( AdManager manager ) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        manager.fbInterstitial.a();
    }

    @Override
    public final void a( com.facebook.ads.g error ) {
        AdManager.logMessage( manager.context, "Fb Inter : " + error.e + " - " + error.f );
        // On error, the AdMob ad is shown only if it is loaded and not loading. Otherwise a new
        // AdMob ad is requested.
        if ( manager.admobInterstitial.adState.isLoaded() && !manager.admobInterstitial.adState.isLoading() ) {
            AdManager.logMessage( manager.context, "Admon Inter : Success" );
            manager.admobInterstitial.show();
        } else {
            manager.admobInterstitial.loadAd( manager.admobRequest );
        }
    }

    @Override
    public final void b() {
    }
}
