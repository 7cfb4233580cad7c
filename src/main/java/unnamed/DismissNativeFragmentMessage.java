/*
 * A value message holding one fallback route. Equality, hash and string form all come from that
 * single field, so two messages with equal routes count as equal.
 */
package unnamed;

public final class DismissNativeFragmentMessage implements Message3 {
    public final Route fallbackUrl;

    public DismissNativeFragmentMessage(Route fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissNativeFragmentMessage)) {
            return false;
        }
        // A null fallbackUrl throws NullPointerException here and in hashCode, since the field is
        // used directly.
        return this.fallbackUrl.equals(((DismissNativeFragmentMessage) other).fallbackUrl);
    }

    @Override
    public final int hashCode() {
        return this.fallbackUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "DismissNativeFragmentAndFallbackToWebMessage(fallbackUrl=" + this.fallbackUrl + ")";
    }
}
