/*
 * Value type holding five colors as packed longs, with equality, hashing and text all based on
 * those five values. equals compares each field through LongFormats.equalsValue, hashCode folds
 * them with a factor of 31 in the order black, white, brand, neutralBrand, error, and toString
 * prints each one through ColorValue.describe.
 */
package unnamed;
import androidx.compose.ui.graphics.Color;

public final class StaticColors {
    public final long black;
    public final long brand;
    public final long error;
    public final long neutralBrand;
    public final long white;

    /**
     * Arguments come in the order black, white, brand, neutralBrand, error, which differs from the
     * order the fields are declared in.
     */
    public StaticColors(long j, long j2, long j3, long j4, long j5) {
        this.black = j;
        this.white = j2;
        this.brand = j3;
        this.neutralBrand = j4;
        this.error = j5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticColors)) {
            return false;
        }
        StaticColors staticColors = (StaticColors) obj;
        int i = ColorValue.MARKER;
        if (!LongFormats.equalsValue(this.black, staticColors.black) || !LongFormats.equalsValue(this.white, staticColors.white) || !LongFormats.equalsValue(this.brand, staticColors.brand) || !LongFormats.equalsValue(this.neutralBrand, staticColors.neutralBrand) || !LongFormats.equalsValue(this.error, staticColors.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.MARKER;
        long j = this.black;
        Color.Companion defaultsMarker = LongFormats.COMPANION;
        // Equal objects have equal fields and so hash alike; black is multiplied by 31 first, and
        // error is added last with no further factor.
        return Long.hashCode(this.error) + HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(j) * 31, 31, this.white), 31, this.brand), 31, this.neutralBrand);
    }

    public final String toString() {
        String h = ColorValue.describe(this.black);
        String h2 = ColorValue.describe(this.white);
        String h3 = ColorValue.describe(this.brand);
        String h4 = ColorValue.describe(this.neutralBrand);
        String h5 = ColorValue.describe(this.error);
        StringBuilder r = ArgUtil.newBuilder("StaticColors(black=", h, ", white=", h2, ", brand=");
        ArgUtil.appendParts(r, h3, ", neutralBrand=", h4, ", error=");
        return CacheMode.finish(r, h5, ")");
    }
}
