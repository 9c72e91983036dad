package com.facebook.ads;

/**
 * Stand-in (stubs/) for the Facebook banner sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
