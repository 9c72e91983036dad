package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdmobAdListenerBase;
import unnamed.AdmobRequest;

/**
 * Stand-in (stubs/) for the AdMob banner view: loadAd(request) loads nothing and reports "no fill"
 * (error code 3) to the listener.
 */
public final class AdView extends FrameLayout {
    private AdmobAdListenerBase listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
}
