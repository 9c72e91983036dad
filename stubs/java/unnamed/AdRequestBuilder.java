package unnamed;

/**
 * Stand-in (stubs/) for the AdMob request builder.
 */
public final class AdRequestBuilder {
    public AdmobRequest build() {
        return new AdmobRequest();
    }
}
