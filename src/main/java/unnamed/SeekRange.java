/*
 * Mutable pair of millisecond bounds.
 */
package unnamed;

public final class SeekRange {
    public long startMs;
    public long endMs;

    public SeekRange() {
        // Both bounds start at Long.MIN_VALUE + 1.
        this.startMs = -9223372036854775807L;
        this.endMs = -9223372036854775807L;
    }

    /**
     * The int argument is ignored.
     */
    public SeekRange(long startMs, long endMs, int unused) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
