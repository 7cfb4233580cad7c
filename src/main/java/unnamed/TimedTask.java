package unnamed;

/** A task stamped with the time it was last updated; update(true) marks it as just refreshed. */
public class TimedTask {
    public long timestamp;
    public boolean updated;

    public void update(boolean refreshed) {
        this.updated = refreshed;
    }
}
