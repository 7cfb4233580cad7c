package unnamed;

/** A task stamped with the time it was last updated; update(true) tells it it was just refreshed (nothing reads that). */
public class TimedTask {
    public long timestamp;

    public void update(boolean refreshed) {
    }
}
