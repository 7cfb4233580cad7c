/*
 * Converts a count of a time unit into milliseconds, capped at 4611686018427387903. The unit's
 * ordinal chooses the multiplier: 2 is 1, 3 is 1000, 4 is 60000, 5 is 3600000 and 6 is 86400000.
 * Other ordinals go to jv2.g and yield 0.
 */
package unnamed;

public class DurationMath extends wd3 {
    public DurationMath() {
        super(0);
    }

    /** Multiplies by the unit's length in milliseconds, saturating at Long.MAX_VALUE / 2. */
    public static final long multiplyByUnitSaturated(long j, vd3 vd3) {
        int ordinal = vd3.ordinal();
        long j2;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            jv2.g(vd3, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        j2 = 86400000L;
                    } else {
                        j2 = 3600000L;
                    }
                } else {
                    j2 = 60000L;
                }
            } else {
                j2 = 1000L;
            }
        } else {
            j2 = 1L;
        }
        if (j == 0) {
            return 0;
        }
        if (j == 1) {
            if (j2 <= 4611686018427387903L) {
                return j2;
            }
        } else if (j2 == 1) {
            if (j <= 4611686018427387903L) {
                return j;
            }
        } else {
            // Sums the significant bit lengths of both operands. Below 63 the product is under
            // 2^62 and cannot pass the cap. At exactly 63 the product fits in a long but is
            // compared to the cap, and above 63 the result saturates. Example: 5 days is 3 bits
            // plus 27 bits for 86400000, so 30 < 63 and 432000000 is returned directly.
            int numberOfLeadingZeros = 128 - Long.numberOfLeadingZeros(j) - Long.numberOfLeadingZeros(j2);
            if (numberOfLeadingZeros < 63) {
                return j * j2;
            }
            if (numberOfLeadingZeros <= 63) {
                long product = j * j2;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }
}
