/*
 * Packs a density and a font scale into one long and renders such a long back as text.
 */
package unnamed;

public abstract class InlineDensity {

    public static final int DEFAULT_FLAGS = 0;

    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static long pack(
            final float density,
            final float fontScale
    ) {
        // Density takes the high 32 bits and fontScale the low 32; the mask stops a negative
        // fontScale bit pattern from sign-extending over the density.
        return (((long) Float.floatToRawIntBits(density)) << 32)
                | (Float.floatToRawIntBits(fontScale) & 0xffffffffL);
    }

    public static String describe(final long value) {
        return "InlineDensity(density=" +
                Float.intBitsToFloat((int) (value >> 32L)) +
                ", fontScale=" +
                Float.intBitsToFloat((int) (value & 0xffffffffL)) +
                ')';
    }

}
