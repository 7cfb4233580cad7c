/*
 * A value holder whose color is fixed to ValueHolder.DEFAULT, with equality decided by
 * LongFormats.isEqual on that color.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color = ValueHolder.DEFAULT;

    public RippleConfiguration() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RippleConfiguration) && LongFormats.isEqual(this.color, ((RippleConfiguration) obj).color);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the color feeds the hash, so instances with the same color bits hash alike.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // The rippleAlpha part is constant text, not read from any field.
        return StringHelpers.concatThreeStrings("RippleConfiguration(color=", ValueHolder.formatColor(this.color), ", rippleAlpha=null)");
    }
}
