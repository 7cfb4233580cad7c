package unnamed;

/** The system wall clock as a TimeSource (what AdRetryScheduler stamps its attempts with). */
public final class ClockImpl implements TimeSource {
    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
