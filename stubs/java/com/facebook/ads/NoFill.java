package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (stubs/): the ad stand-ins load nothing; each load reports "no fill" on the main
 * thread, as a real ad network answers later and not inside the load call.
 */
final class NoFill {
    private NoFill() {
    }

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
