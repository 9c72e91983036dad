package unnamed;

/**
 * Stand-in (stubs/) for an AdMob ad request; it carries nothing.
 */
public final class AdmobRequest {
}
