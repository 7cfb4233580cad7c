package unnamed;

import java.util.HashMap;

/**
 * One tracker's share of EchoTracker.pause: run on the Echo executor, it sends the pause at the
 * adjusted position with its own copy of the tracking labels.
 */
public final class PauseTask implements Runnable {
    public final EchoTracker echo;
    public final AnalyticsTracker tracker;
    public final long position;
    public final HashMap tracking;

    public PauseTask(EchoTracker echo, AnalyticsTracker tracker, long position, HashMap tracking) {
        this.echo = echo;
        this.tracker = tracker;
        this.position = position;
        this.tracking = tracking;
    }

    @Override
    public final void run() {
        tracker.sendPause(position, EchoTracker.copyMap(tracking));
    }
}
