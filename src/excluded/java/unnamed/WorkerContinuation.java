/*
 * Continuation object handed to ConstraintTrackingWorker's c method. It holds the worker, the last
 * resumed result, an int state and a WorkRequest slot.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for the suspending call ConstraintTrackingWorker.c
public final class WorkerContinuation extends ContinuationImpl {
    public final ConstraintTrackingWorker worker;
    public Object result;
    public int state;
    public WorkRequest delegate;

    public WorkerContinuation(ConstraintTrackingWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set on each resume, before this object goes back into c, and
        // whatever c returns is passed up unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
