package unnamed;

import java.util.Timer;

import java.util.TimerTask;

/**
 * The retry that RetryScheduler.scheduleRetry sets on its timer: one queued retry becomes an
 * attempt and the scheduler's callback runs (BagAnalyticsTracker sends its cached events again).
 * While retries are still queued the next one is scheduled, so at most one timer is pending.
 */
public final class RetryTask extends TimerTask {
    public final RetryScheduler scheduler;
    public final Timer timer;

    public RetryTask(RetryScheduler scheduler, Timer timer) {
        this.scheduler = scheduler;
        this.timer = timer;
    }

    @Override
    public void run() {
        RetryScheduler scheduler = this.scheduler;
        synchronized (scheduler.lock) {
            // A reset cancelled this timer; nothing is left to retry.
            if (scheduler.timer != this.timer) {
                return;
            }
            scheduler.timer = null;
            scheduler.retryCount++;
            if (scheduler.failureCount > 0) {
                scheduler.failureCount--;
            }
        }
        scheduler.callback.invoke();
        synchronized (scheduler.lock) {
            if (scheduler.failureCount > 0 && scheduler.timer == null) {
                scheduler.scheduleRetry();
            }
        }
    }
}
