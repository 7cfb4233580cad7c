/*
 * Schedules a delayed retry on a daemon timer using exponential backoff plus random jitter. reset
 * clears both counters and cancels any pending timer under the lock. The delay in seconds is
 * baseDelay times 2 to the power of retryCount, plus a jitter of up to 30% of that.
 */
package unnamed;

import java.util.Timer;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class RetryScheduler {
    public final Object lock;
    public final ActionThunk callback;
    public final double baseDelay;
    public final int maxAttempts;
    public int retryCount;
    public int failureCount;
    public Timer timer;

    public RetryScheduler(int attempts, double delay, ActionThunk callback) {
        this.callback = callback;

        int maxAttempts = attempts;
        // A negative attempt count is clamped to 0.
        if (attempts < 0) {
            maxAttempts = 0;
        }
        this.maxAttempts = maxAttempts;

        // The default of 8 is used when delay is zero, negative, infinite or NaN, since NaN fails
        // both tests.
        double baseDelay = 8.0;
        if (Math.abs(delay) <= Double.MAX_VALUE && delay > 0.0) {
            baseDelay = delay;
        }
        this.baseDelay = baseDelay;

        lock = new Object();
    }

    public final void reset() {
        synchronized (lock) {
            retryCount = 0;
            failureCount = 0;
            if (timer != null) {
                Timer t = timer;
                t.cancel();
            }
            timer = null;
        }
    }

    public final void scheduleRetry() {
        // For example, baseDelay 8 and retryCount 2 give a 32-second backoff and jitter in [0,
        // 9.6).
        double baseFactor = Math.pow(2.0, retryCount);
        double backoffTime = baseDelay * baseFactor;

        double maxJitter = 0.3 * backoffTime;

        Random factory = Random.Default;
        double lower = 0.0;
        double upper = maxJitter;
        double jitter;

        // When the jitter range is empty, only the bounds check runs and the method returns
        // without scheduling anything.
        if (upper > lower) {
            double range = upper - lower;
            // Sampling two halves keeps the arithmetic finite when both bounds are finite but
            // their difference overflows to infinity.
            if (Double.isInfinite(range) && Math.abs(lower) <= Double.MAX_VALUE && Math.abs(upper) <= Double.MAX_VALUE) {
                double half = upper / 2.0 - lower;
                double sample = factory.nextDouble();
                jitter = lower + half * sample + half * sample;
            } else {
                double sample = factory.nextDouble();
                jitter = lower + range * sample;
            }
            // Keeps jitter strictly below the upper bound when rounding reaches it.
            if (jitter >= upper) {
                jitter = Math.nextAfter(upper, Double.NEGATIVE_INFINITY);
            }
        } else {
            RandomKt.checkRangeBounds(lower, upper);
            return;
        }

        double totalDelay = jitter + backoffTime;
        // Seconds are converted to milliseconds, with the fraction truncated toward zero.
        long millis = (long) (totalDelay * 1000.0);

        // The daemon flag means a pending retry does not keep the JVM alive.
        Timer newTimer = new Timer("RetryScheduler", true);
        timer = newTimer;
        Timer timerRef = newTimer;

        RetryTask task = new RetryTask(this, timerRef);
        newTimer.schedule(task, millis);
    }
}
