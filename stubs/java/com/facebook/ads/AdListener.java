package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's banner and native ad listener.
 */
public interface AdListener {
    void onError(AdError error);

    void onAdLoaded();
}
