package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in (stubs/) for the Facebook native ad: loadAd() reports "no fill" to the listener, so the
 * texts and the icon stay empty.
 */
public final class NativeAd {
    private h listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(h listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(g.NO_FILL);
                }
            }
        });
    }

    /** The icon. */
    public Object d() {
        return null;
    }

    /** The title. */
    public String f() {
        return "";
    }

    /** The social context. */
    public String g() {
        return "";
    }

    /** The call to action. */
    public String h() {
        return "";
    }

    /** The body. */
    public String i() {
        return "";
    }

    /** Unregisters the views of an earlier ad. */
    public void s() {
    }

    /** Registers the views that open the ad. */
    public void a(View container, List clickableViews) {
    }

    /** Shows an ad image in the view. */
    public static void a(Object image, ImageView view) {
    }
}
