/*
 * Wraps a long that packs two Dp floats, the first in the high 32 bits and the second in the low
 * 32; equality and hashing use that long.
 */
package unnamed;

public final class DpOffset {

    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String packedToString(long packed) {
        // This exact bit pattern prints as the unspecified name instead of coordinates.
        if (packed == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }

        return StringHelpers.concatFiveStrings("(", Dp.valueToString(Float.intBitsToFloat((int) (packed >> 32))), ", ", Dp.valueToString(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
    }

    public boolean equals(Object o) {
        return o instanceof DpOffset && packedValue == ((DpOffset) o).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public String toString() {
        return packedToString(packedValue);
    }
}
