package com.facebook.ads;

/**
 * Stand-in (stubs/) for a Facebook ad SDK listener type that the app implements with no members.
 */
public interface a {
}
