/*
 * Float interval with value equality, where every empty range equals every other empty range
 * whatever its bounds.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEqual(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    /**
     * Written as a negation, so a NaN bound also makes the range empty, because every comparison
     * with NaN is false.
     */
    public final boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // When both ranges are empty they count as equal: 2..1 equals 5..0. If only one is
            // empty, the bounds differ and the result is false.
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                FloatRange range = (FloatRange) obj;
                if (this.start != range.start || endInclusive != range.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps the hash consistent with equals for empty
        // ranges that have different bounds.
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(endInclusive) + (Float.hashCode(start) * 31);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
