package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.BannerAdView;

/**
 * Stand-in (stubs/) for the Facebook banner view: a is its loader, b tells whether a load was
 * started; every load reports "no fill" to the listener.
 */
public final class AdView extends LinearLayout {
    public final BannerAdView a;
    public boolean b;
    private h listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.a = new BannerAdView(this);
    }

    public void setAdListener(h listener) {
        this.listener = listener;
    }

    /** Called by the loader: tells the listener there is no ad. */
    public void reportNoFill() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(g.NO_FILL);
                }
            }
        });
    }
}
