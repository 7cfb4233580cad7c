/*
 * Pairs a future and its timeout callback with an absolute deadline: SystemClock.elapsedRealtime()
 * at construction plus the timeout in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class DeadlineHolder {
    public final ExecutableFuture future;
    public final TimeoutCallback callback;
    public final long deadline;

    public DeadlineHolder(ExecutableFuture exec, long timeout, TimeoutCallback cb) {
        this.future = exec;
        this.callback = cb;
        this.deadline = SystemClock.elapsedRealtime() + timeout;
    }
}
