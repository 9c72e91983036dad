package unnamed;

/**
 * Stand-in (stubs/) for the AdMob ad listener: every callback does nothing until overridden.
 */
public class AdmobAdListenerBase {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
