package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in (stubs/) for the Facebook interstitial: a() loads, b() shows, the field a tells whether
 * an ad is loaded (never, here) and b is the listener, told "no fill" after each load.
 */
public final class t {
    public boolean a;
    public v b;

    public t(Context context, String placementId) {
    }

    public void a() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (b != null) {
                    b.a(g.NO_FILL);
                }
            }
        });
    }

    public void loadAd() {
        a();
    }

    public void b() {
    }
}
