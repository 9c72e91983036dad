/*
 * Listener for the Facebook banner that AdManager.loadBanner creates. A load makes the container
 * visible. An error switches to the AdMob banner, loading it with the shared request and leaving
 * its display to AdmobBannerListener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

final class BannerAdListener implements com.facebook.ads.AdListener {
    final AdManager manager;
    final AdView admobBanner;
    final LinearLayout container;

    BannerAdListener(AdManager manager, AdView admobBanner, LinearLayout container) {
        this.manager = manager;
        this.admobBanner = admobBanner;
        this.container = container;
    }

    @Override
    public final void onError(com.facebook.ads.AdError error) {
        AdManager.logMessage( manager.context, "Fb Banner : " + error.errorMessage );
        admobBanner.loadAd( manager.admobRequest );
        // The container stays hidden until the AdMob banner loads.
        admobBanner.setAdListener( new AdmobBannerListener( this ) );
    }

    @Override
    public final void onAdLoaded() {
        AdManager.logMessage( manager.context, "Fb Banner : Success" );
        container.setVisibility( View.VISIBLE );
    }

}
