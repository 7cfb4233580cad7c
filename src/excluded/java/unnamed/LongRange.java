/*
 * Closed range of longs from d to e that is empty when d exceeds e.
 */
package unnamed;

public final class LongRange extends xp6 {

    public static final zp6 EMPTY_ADAPTER;

    public LongRange(long start, long end) {
        super(start, end);
    }

    @Override
    public final boolean equals(Object other) {
        // All empty ranges are equal whatever their bounds, so 5..3 equals 9..1.
        return other instanceof LongRange
                && (isEmpty() && ((LongRange) other).isEmpty()
                || this.d == ((xp6) other).d
                && this.e == ((xp6) other).e);
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        if (this.isEmpty()) {
            return -1;
        } else {
            return ((Long) this.d).hashCode() * 31 + ((Long) this.e).hashCode();
        }
    }

    public final boolean isEmpty() {
        return this.d > this.e;
    }

    @Override
    public final String toString() {
        return this.d + ".." + this.e;
    }

    static {
        EMPTY_ADAPTER = new zp6(null);
    }
}
