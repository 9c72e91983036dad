/*
 * AdMob banner listener used after a Facebook banner error; on load it logs success and makes both
 * the shared container and the AdMob banner visible.
 */
package unnamed;

import android.view.View;

final class AdmobBannerListener extends AdmobAdListenerBase {
    private BannerAdListener parent;

    AdmobBannerListener(BannerAdListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdManager.logMessage( parent.manager.context, "Admob Banner : Success" );
        parent.container.setVisibility( View.VISIBLE );
        parent.admobBanner.setVisibility( View.VISIBLE );
    }
}
