// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): an
// identity provider's authorization endpoint, kept as text.
package uk.co.quarator.iDAuth;

public class IdpUri {
    private final String uri;

    public IdpUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
