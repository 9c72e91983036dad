package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (stubs/) for the AdMob interstitial: loadAd reports "no fill" to the listener, so
 * adState never says loaded and show() has nothing to show.
 */
public final class InterstitialManager {
    /** The load state of the interstitial. */
    public static final class AdState {
        public boolean isLoaded() {
            return false;
        }

        public boolean isLoading() {
            return false;
        }
    }

    public final AdState adState = new AdState();
    private AdmobAdListenerBase listener;

    public InterstitialManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdmobAdListenerBase listener) {
        this.listener = listener;
    }

    public void loadAd(AdmobRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdmobAdListenerBase.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
    }
}
