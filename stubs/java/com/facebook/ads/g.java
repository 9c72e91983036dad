package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's error: a code and a message.
 */
public final class g {
    public static final g NO_FILL = new g(1001, "No fill");

    public final int e;
    public final String f;

    public g(int code, String message) {
        this.e = code;
        this.f = message;
    }
}
