/*
 * Turns an error report into a result for a two-method sink. A non-null exception goes to fail;
 * otherwise the sink completes with a fixed fallback result. When awaitsCompletion is set,
 * completion is delayed: a new thread runs a task for the source that holds a one-count latch, and
 * the calling thread blocks on that latch for at most two seconds first.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AwaitingCallback implements ExceptionCallback {
    public final Sink2 callback;
    public final boolean awaitsCompletion;
    public final TaskResult fallbackValue;
    public final TaskSource source;

    public AwaitingCallback(TaskSource source, Sink2 callback, boolean awaitsCompletion, TaskResult fallbackValue) {
        this.source = source;
        this.callback = callback;
        this.awaitsCompletion = awaitsCompletion;
        this.fallbackValue = fallbackValue;
    }

    @Override // unnamed.ExceptionCallback
    public final void onError(Exception e) {
        if (e != null) {
            this.callback.fail(e);
            return;
        }
        if (!this.awaitsCompletion) {
            this.callback.complete(this.fallbackValue);
            return;
        }
        // The latch is handed to the runnable, and the wait below ends early only when its count
        // reaches zero.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new TaskRunnable(this.source, countDownLatch, (byte)4)).start();
        ExecutorService executorService = TaskAwaiter.BACKGROUND_EXECUTOR;
        boolean interrupted = false;
        try {
            // Waits up to two seconds in total, going on waiting when interrupted.
            long remainingNanos = 2000000000L;
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    // The boolean result is ignored, so a timeout and a count-down both lead on to
                    // completion with the fallback.
                    countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                    // For example, an interrupt after 0.5 seconds leaves 1.5 seconds to wait. Once
                    // the time is used up, the value is zero or negative, so await returns at once
                    // and the loop ends.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                // The interrupt flag is set again so code further up the stack still sees the
                // interrupt that was swallowed while waiting.
                Thread.currentThread().interrupt();
            }
        }
        this.callback.complete(this.fallbackValue);
    }
}
