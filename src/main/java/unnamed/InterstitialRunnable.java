/*
 * Runs once, after retryDelayMs, on the Handler that loadInterstitial created. It does not repost
 * itself, so when neither ad is ready the attempt just ends. Each ad it shows gets a retry
 * listener that holds this runnable and uses it to reach manager.
 */
package unnamed;

/**
 * Delayed retry posted by loadInterstitial: Facebook when fbInterstitial.adLoaded holds, else AdMob
 * if loaded, else nothing.
 */
final class InterstitialRunnable implements Runnable {
    /**
     * Package-visible so the retry listeners can reach the AdManager.
     */
    final AdManager manager;

    InterstitialRunnable(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if ( manager.fbInterstitial.adLoaded ) {
            AdManager.logMessage( manager.context, "Fb Inter : Success" );
            manager.fbInterstitial.show();
            manager.fbInterstitial.adListener = new FbInterstitialRetryCallback( this );
        } else {
            if ( manager.admobInterstitial.adState.isLoaded() ) {
                AdManager.logMessage( manager.context, "Fb Inter : Not Loaded" );
                manager.admobInterstitial.show();
                manager.admobInterstitial.setAdListener( new AdmobInterstitialRetryListener( this ) );
            }
        }
    }
}
