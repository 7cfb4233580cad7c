package unnamed;

/**
 * Checks that the media advances at the rate of the wall clock while it plays: each checking
 * interval it compares how far the position moved with how much time passed, and counts the
 * checks whose difference exceeds the error margin (a whole percentage).
 */
public final class ProgressRateChecker implements ImageTarget.Playing, ImageTarget.Progress {
    public final Interval checkingInterval;
    public final Interval progressUpdateInterval;
    public final int errorMarginPercentage;
    public final EventBus eventBus;
    public int outOfMarginChecks;
    private long startWallClock = -1;
    private long startPosition;

    public ProgressRateChecker(Interval checkingInterval, Interval progressUpdateInterval, Integer errorMarginPercentage,
                               EventBus eventBus) {
        this.checkingInterval = checkingInterval;
        this.progressUpdateInterval = progressUpdateInterval;
        this.errorMarginPercentage = errorMarginPercentage;
        this.eventBus = eventBus;
    }

    @Override
    public void playing() {
        // A new stretch of playback: the next progress update starts the measure again.
        startWallClock = -1;
    }

    @Override
    public void progress(MediaProgress mediaProgress) {
        Position position = mediaProgress.position;
        if (position == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (startWallClock < 0) {
            startWallClock = now;
            startPosition = position.millis;
            return;
        }
        long elapsed = now - startWallClock;
        if (elapsed < checkingInterval.millis) {
            return;
        }
        long advanced = position.millis - startPosition;
        if (Math.abs(advanced - elapsed) * 100 > (long) errorMarginPercentage * elapsed) {
            outOfMarginChecks++;
        }
        startWallClock = now;
        startPosition = position.millis;
    }
}
