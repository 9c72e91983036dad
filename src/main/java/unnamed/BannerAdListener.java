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

    BannerAdListener(AdManager t, AdView v, LinearLayout l) {
        manager = t;
        admobBanner = v;
        container = l;
    }

    @Override
    public final void a( com.facebook.ads.g d ) {
        AdManager.logMessage( manager.context, "Fb Banner : " + d.f );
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
