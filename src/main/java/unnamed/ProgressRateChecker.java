package unnamed;

/**
 * Checks that the media advances at the rate it should while it plays: the facade hands it every
 * progress event and ActionDispatcher4's kind 21 (the bandwidth monitor role, {@link BandwidthMonitor})
 * counts the samples of a checking window, measures how far the position moved in it against the
 * window's length, and reports one errored heartbeat when the rate falls outside the error margin.
 * The checking interval is the window, the progress update interval the time between samples.
 */
public final class ProgressRateChecker implements ImageTarget.Playing, ImageTarget.Progress {
    /** The checking window (10000 ms unless the builder is told otherwise). */
    public final Interval measurementWindow;
    /** The time between two progress events (the facade's progress update interval). */
    public final Interval sampleInterval;
    /** The error margin, a whole percentage either side of 100. */
    public final int tolerancePercent;
    public final EventBus eventBus;
    /** The rate playback should keep: one media second per wall-clock second. */
    public final double expectedRate = 1.0;
    public int sampleCount;
    public long startPosition;
    public boolean hasReportedError;
    /**
     * Holds the heartbeat reporter (its event sink and heartbeat builder) once telemetry is wired to
     * the player; while it is null an out-of-margin window is only flagged. Who sets it is not shown.
     */
    public kotlin.Lazy<?> heartbeatHolder;
    private final ActionDispatcher4 onProgress = new ActionDispatcher4(this, (byte) 21);

    public ProgressRateChecker(Interval checkingInterval, Interval progressUpdateInterval, Integer errorMarginPercentage,
                               EventBus eventBus) {
        this.measurementWindow = checkingInterval;
        this.sampleInterval = progressUpdateInterval;
        this.tolerancePercent = errorMarginPercentage;
        this.eventBus = eventBus;
    }

    @Override
    public void playing() {
        // A new stretch of playback: the next progress event opens a fresh window.
        sampleCount = 0;
    }

    @Override
    public void progress(MediaProgress mediaProgress) {
        onProgress.invoke(mediaProgress);
    }
}
