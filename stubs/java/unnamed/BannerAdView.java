package unnamed;

import com.facebook.ads.AdView;

/**
 * Stand-in (stubs/) for the loader inside the Facebook banner view: it loads nothing and has the
 * view report "no fill".
 */
public final class BannerAdView {
    private final AdView owner;

    public BannerAdView(AdView owner) {
        this.owner = owner;
    }

    public void loadAd(String bidPayload) {
        owner.reportNoFill();
    }

    public void reset() {
    }
}
