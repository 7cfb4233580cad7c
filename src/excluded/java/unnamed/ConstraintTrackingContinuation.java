/*
 * A Kotlin coroutine continuation that stores the resumed result and re-enters the worker's
 * suspend method b, passing itself so that method can resume from its saved label.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConstraintTrackingContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(final ConstraintTrackingWorker worker, final Continuation continuationBase) {
        super(continuationBase);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.b(null, null, null, this);
    }
}
