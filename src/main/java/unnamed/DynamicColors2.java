/*
 * Value type for three colours stored as packed longs: primaryTint, live and neutral. equals
 * compares each pair through LongFormats.equal, hashCode mixes the three in field order, and
 * toString renders each one through ColorValue.format.
 */
package unnamed;
import androidx.compose.ui.graphics.Color;

public final class DynamicColors2 {
    public final long primaryTint;
    public final long live;
    public final long neutral;

    public DynamicColors2(long primaryTint, long live, long neutral) {
        this.primaryTint = primaryTint;
        this.live = live;
        this.neutral = neutral;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance skips the field checks and returns true.
        if (this != o) {
            if (!(o instanceof DynamicColors2)) {
                return false;
            }

            int flags = ColorValue.flags;
            if (!LongFormats.equal(primaryTint, ((DynamicColors2) o).primaryTint)) {
                return false;
            }

            if (!LongFormats.equal(live, ((DynamicColors2) o).live)) {
                return false;
            }

            if (!LongFormats.equal(neutral, ((DynamicColors2) o).neutral)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int flags = ColorValue.flags;
        Color.Companion defaults = LongFormats.COMPANION;
        // primaryTint's hash is multiplied by 31 before live is mixed in, and neutral's hash is
        // added last.
        return SerialDescriptors.combineHash(Long.hashCode(this.primaryTint) * 0x1F, 31, this.live) + Long.hashCode(this.neutral);
    }

    @Override
    public final String toString() {
        String primaryTintText = ColorValue.format(this.primaryTint);
        String liveText = ColorValue.format(this.live);
        String neutralText = ColorValue.format(this.neutral);
        // Produces "DynamicColors(primaryTint=..., live=..., neutral=...)" with each value
        // formatted as above.
        return CacheMode.build(ArgUtil.concat("DynamicColors(primaryTint=", primaryTintText, ", live=", liveText, ", neutral="), neutralText, ")");
    }
}
