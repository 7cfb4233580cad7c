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
}
