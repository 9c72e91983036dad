package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * On a Facebook banner error the AdMob banner is loaded. On success the container is shown.
 */
final class BannerAdListener implements com.facebook.ads.h {
    final AdManager manager;
    final AdView admobBanner;
    final LinearLayout container;

    BannerAdListener(AdManager manager, AdView admobBanner, LinearLayout container) {
        this.manager = manager;
        this.admobBanner = admobBanner;
        this.container = container;
    }

    @Override
    public final void a( com.facebook.ads.g error ) {
        AdManager.logMessage( manager.context, "Fb Banner : " + error.f );
        admobBanner.a( manager.admobRequest );
        // The AdMob view stays hidden until AdmobBannerListener sees it load.
        admobBanner.setAdListener( new AdmobBannerListener( this ) );
    }

    @Override
    public final void b() {
        AdManager.logMessage( manager.context, "Fb Banner : Success" );
        container.setVisibility( View.VISIBLE );
    }

}
