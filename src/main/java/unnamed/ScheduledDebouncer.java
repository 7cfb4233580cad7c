/*
 * Holds debounce state: a callback, a scheduled executor, a timeout task, and fields for a pending
 * item, a timer future, a session and the last activity time. The constructor only sets up the
 * executor, the active flag and the timeout task.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledDebouncer {
    public final DebounceCallback callback;
    public final ScheduledExecutorService executor;
    public final DispatchRunnable3 timeoutTask;
    public AppServiceHub pending;
    public ScheduledFuture timerFuture;
    public boolean active;
    public ExtractorOutput session;
    public long lastActivity;

    public ScheduledDebouncer(DebounceCallback callback) {
        // Each instance creates its own single-thread scheduled executor; nothing here shuts it
        // down.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.getClass();
        this.executor = executor;

        this.callback = callback;
        active = true;

        // The timeout task is built with this instance and kind 11 as its arguments.
        this.timeoutTask = new DispatchRunnable3(this, (byte) 11);
    }
}
