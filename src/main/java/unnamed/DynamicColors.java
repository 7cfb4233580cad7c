/*
 * Holds three colors stored as packed long values, with equality, hashing and text output covering
 * all three.
 */
package unnamed;
import androidx.compose.ui.graphics.Color;

public final class DynamicColors {
    public final long primaryTint;
    public final long live;
    public final long neutral;

    public DynamicColors(long primaryTint, long live, long neutral) {
        this.primaryTint = primaryTint;
        this.live = live;
        this.neutral = neutral;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DynamicColors)) {
                return false;
            } else {
                DynamicColors that = (DynamicColors)other;
                int marker = ColorKt2.marker;
                // Compares primaryTint, live and neutral in that order through
                // LongFormats.equalsValue, and returns false at the first difference.
                if(!LongFormats.equalsValue(this.primaryTint, that.primaryTint)) {
                    return false;
                } else if(!LongFormats.equalsValue(this.live, that.live)) {
                    return false;
                } else if(!LongFormats.equalsValue(this.neutral, that.neutral)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int marker = ColorKt2.marker;
        Color.Companion companion = LongFormats.COMPANION;
        // HashUtils.combine takes primaryTint's hash already multiplied by 31, the multiplier 31
        // and the live value; neutral's hash is added to that result.
        int result = HashUtils.combine(Long.hashCode(this.primaryTint) * 31, 31, this.live);
        return Long.hashCode(this.neutral) + result;
    }

    @Override
    public String toString() {
        // Each color is passed through ColorKt2.format instead of being printed as a raw long.
        var primaryTint = ColorKt2.format(this.primaryTint);
        var live = ColorKt2.format(this.live);
        var neutral = ColorKt2.format(this.neutral);
        return "DynamicColors(primaryTint=" + primaryTint + ", live=" + live + ", neutral=" + neutral + ")";
    }
}
