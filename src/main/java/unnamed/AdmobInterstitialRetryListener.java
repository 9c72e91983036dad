package unnamed;

/**
 * When the AdMob ad fails, Facebook is shown if fbInterstitial.adLoaded holds. Nothing further is
 * tried.
 */
final class AdmobInterstitialRetryListener extends AdmobAdListenerBase{
    private InterstitialRunnable parent;

    AdmobInterstitialRetryListener(InterstitialRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void onAdFailedToLoad( int errorCode ) {
        super.onAdFailedToLoad( errorCode );
        AdManager.logMessage( parent.manager.context, "Admob Inter : " + String.valueOf( errorCode ) );
        if ( parent.manager.fbInterstitial.adLoaded ) {
            AdManager.logMessage( parent.manager.context, "Fb Inter : Success" );
            parent.manager.fbInterstitial.show();
        }
    }
}
