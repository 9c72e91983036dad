package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in (stubs/) for the Facebook interstitial: loadAd() loads, show() shows, adLoaded tells
 * whether an ad is loaded (never, here) and adListener is told "no fill" after each load.
 */
public final class InterstitialAd {
    public boolean adLoaded;
    public InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(AdError.NO_FILL);
                }
            }
        });
    }

    public void show() {
    }
}
