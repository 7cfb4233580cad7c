/*
 * Holds three constant long masks fixed during class initialization.
 */
package unnamed;

public abstract class BitMasks {
    public static final long MASK_HIGH;
    public static final long MASK_LOW;
    public static final long MASK_MID;

    static {
        final LongFormat format = LongFormats.standard;
        MASK_LOW = -1151795604700004353L;
        MASK_MID = -1125899873288193L;
        // Math.min(0, 1023) is 0, so the shifted part adds nothing and MASK_HIGH equals its low 50
        // bits all set.
        MASK_HIGH = ((long) Math.min(0, 1023) << 50 | 0x3FFFFFFFFFFFFL);
    }
}
