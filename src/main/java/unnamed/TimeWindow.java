package unnamed;

/**
 * Holds two longs. No ordering between startTime and endTime is enforced.
 */
public final class TimeWindow {
    public final long startTime;
    public final long endTime;

    public TimeWindow(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** The window's length, in the same unit as its bounds (milliseconds where TaggedHolder reads it). */
    public long getDuration() {
        return endTime - startTime;
    }
}
