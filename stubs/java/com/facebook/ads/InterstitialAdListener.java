package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's interstitial listener.
 */
public interface InterstitialAdListener {
    void onInterstitialDismissed();

    void onError(AdError error);

    void onAdLoaded();
}
