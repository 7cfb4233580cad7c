/*
 * Declares conversions of colors held as packed longs or float arrays, including conversion toward
 * another ColorSpace2, creating a transform, and getting an inverse.
 */
package unnamed;

public interface ColorSpace2 {
    long getId();

    boolean isOpaque();

    long toXyz(long l);

    long fromLinear(long l);

    long toLinear(long l);

    long toSrgb(long l);

    long convertTo(ColorSpace2 destination, long color);

    FloatRect createTransform(ColorSpace2 destination, boolean isReversed);

    long toLab(long l);

    void transformInto(ColorSpace2 destination, float[] input);

    long connect(ColorSpace2 destination, long color);

    void toFloats(float[] input);

    ColorSpace2 getInverse();
}
