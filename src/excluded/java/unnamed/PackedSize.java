/*
 * Holds a width and a height as two float bit patterns packed into one long: width in the high 32
 * bits, height in the low 32. Equality and hashing use the raw long.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long value) {
        this.packedValue = value;
    }

    public static final float unpackHeight(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static final float unpackWidth(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return this.packedValue == ((PackedSize) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // Sentinel value for an unspecified size
        if (value != 9205357640488583168L) {
            return StringHelpers.joinStrings(Dp.valueToString(unpackWidth(value)), " x ", Dp.valueToString(unpackHeight(value)));
        }
        return "DpSize.Unspecified";
    }
}
