/*
 * Holds one color, always ColorValue.DEFAULT_COLOR because the only constructor sets that, and
 * compares and hashes instances by it.
 */
package unnamed;

public final class RippleColorConfig {
    public final long color;

    public RippleColorConfig() {
        super();
        this.color = ColorValue.DEFAULT_COLOR;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleColorConfig) {
                long otherColor = ((RippleColorConfig)other).color;
                int stable = ColorValue.STABLE;
                // Whether the two colors are equal is decided by LongFormats.areEqual.
                if (LongFormats.areEqual(this.color, otherColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int stable = ColorValue.STABLE;
        DefaultsMarker defaults = LongFormats.DEFAULTS;
        return Long.hashCode(this.color) * 31;
    }

    public String toString() {
        // rippleAlpha is always printed as null, while the color goes through ColorValue.format.
        return "RippleConfiguration(color=" + ColorValue.format(this.color) + ", rippleAlpha=null)";
    }
}
