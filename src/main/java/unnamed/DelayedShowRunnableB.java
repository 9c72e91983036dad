/*
 * Retry posted by AdManager.showInterstitial; it mirrors DelayedShowRunnable but checks Facebook
 * before AdMob. When neither ad has loaded, it calls startIntent, which launches only if the
 * intent was not started early. The non-cancellable dialog is dismissed either way.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

final class DelayedShowRunnableB implements Runnable {
    private AdManager manager;
    private Intent intent;
    private ProgressDialog dialog;

    DelayedShowRunnableB(AdManager manager, Intent intent, ProgressDialog dialog) {
        this.manager = manager;
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if ( manager.fbInterstitial.adLoaded ) {
            manager.showFbInterstitial( intent );
        } else {
            if ( manager.admobInterstitial.adState.isLoaded() ) {
                AdManager.logMessage( manager.context, "Fb Inter : Not Loaded" );
                manager.showAdmobInterstitial( intent );
            } else {
                manager.startIntent( intent );
            }
        }
        dialog.dismiss();
    }
}
