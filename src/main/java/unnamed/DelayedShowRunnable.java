/*
 * Retry posted by AdManager.showAd after retryDelayMs. It shows AdMob if that ad has loaded, else
 * Facebook, else it calls startIntent. The non-cancellable progress dialog is dismissed on every
 * path.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

final class DelayedShowRunnable implements Runnable {
    private AdManager manager;
    private Intent intent;
    private ProgressDialog dialog;

    DelayedShowRunnable(AdManager manager, Intent intent, ProgressDialog dialog) {
        this.manager = manager;
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if ( manager.admobInterstitial.adState.isLoaded() ) {
            manager.showAdmobInterstitial( intent );
        } else if ( manager.fbInterstitial.adLoaded ) {
            AdManager.logMessage( manager.context, "Admob Inter : Not Loaded" );
            manager.showFbInterstitial( intent );
        } else {
            manager.startIntent( intent );
        }
        dialog.dismiss();
    }
}
