package de.ixravan.mobile;

/**
 * The TAN the app hands the SDK (the fifth constructor argument of SpringStreamsBase); sent as
 * "tan" while valid. A TAN here is valid while it holds text: the token's own expiry is not
 * readable from it on this side.
 */
public final class TanValidator {

    private final String tan;

    public TanValidator(String tan) {
        this.tan = tan;
    }

    public boolean isValid() {
        return tan != null && !tan.trim().isEmpty();
    }

    public String getTan() {
        return tan;
    }
}
