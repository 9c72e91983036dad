package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's interstitial listener: a() on dismiss, a(g) on error,
 * b() on load.
 */
public interface v {
    void a();

    void a(g error);

    void b();
}
