package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook ad SDK's error: a code and a message.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
