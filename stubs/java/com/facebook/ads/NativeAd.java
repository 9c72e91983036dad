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
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdError.NO_FILL);
                }
            }
        });
    }

    /** The icon. */
    public Object getAdIcon() {
        return null;
    }

    /** The title. */
    public String getAdTitle() {
        return "";
    }

    /** The social context. */
    public String getAdSocialContext() {
        return "";
    }

    /** The call to action. */
    public String getAdCallToAction() {
        return "";
    }

    /** The body. */
    public String getAdBody() {
        return "";
    }

    /** Unregisters the views of an earlier ad. */
    public void unregisterView() {
    }

    /** Registers the views that open the ad. */
    public void registerViewForInteraction(View container, List clickableViews) {
    }

    /** Shows an ad image in the view. */
    public static void downloadAndDisplayImage(Object image, ImageView view) {
    }
}
