/*
 * Builds shared defaults once when the class loads: an easing from two value mappers, a packed
 * pair of 0.01f values, an animation spec over that pair, and a point with NaN in both
 * coordinates.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final long DEFAULT_SIZE;

    public static final Easing DEFAULT_SHAPE;
    public static final AnimationSpec DEFAULT_PADDING;

    public static final FloatPoint ZERO_SIZE;

    static {
        Easing easing =
                new Easing(new ValueMapper2((byte) 7), new ValueMapper2((byte) 8));

        DEFAULT_SHAPE = easing;
        // Puts the first 0.01f in the high 32 bits and the second in the low 32; the mask stops
        // the low word from sign-extending.
        DEFAULT_SIZE = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        DEFAULT_PADDING = new AnimationSpec(new ElapsedTime(DEFAULT_SIZE));
        ZERO_SIZE = new FloatPoint(Float.NaN, Float.NaN);
    }
}
