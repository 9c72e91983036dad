package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's banner and native ad listener: a(g) on error, b() on load.
 */
public interface h {
    void a(g error);

    void b();
}
