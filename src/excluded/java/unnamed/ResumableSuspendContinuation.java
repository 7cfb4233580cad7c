/*
 * Holds the state for resuming SuspendingOperation.execute: when resumed, it stores the result and
 * calls execute again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableSuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendingOperation owner;
    public Object result;

    public ResumableSuspendContinuation(SuspendingOperation suspendingOperation, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its lower bits, before re-entering execute.
        this.label |= Integer.MIN_VALUE;
        SuspendingOperation suspendingOperation = this.owner;
        Object u = suspendingOperation.execute(null, this);
        // The suspended marker passes through unchanged; any other value is wrapped in
        // ResultValue.
        return u == CoroutineSingletons.COROUTINE_SUSPENDED ? u : new ResultValue(u);
    }
}
