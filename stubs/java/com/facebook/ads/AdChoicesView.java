package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in (stubs/) for the Facebook AdChoices icon; it shows nothing.
 */
public final class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
