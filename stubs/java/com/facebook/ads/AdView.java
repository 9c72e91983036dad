package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.BannerAdView;

/**
 * Stand-in (stubs/) for the Facebook banner view; every load reports "no fill" to the listener.
 */
public final class AdView extends LinearLayout {
    public final BannerAdView loader;
    public boolean loadStarted;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.loader = new BannerAdView(this);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Called by the loader: tells the listener there is no ad. */
    public void reportNoFill() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdError.NO_FILL);
                }
            }
        });
    }
}
