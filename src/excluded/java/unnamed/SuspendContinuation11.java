/*
 * Continuation for a suspending SuspendingHandler.handle call. On resume it stores the result,
 * sets the sign bit of the int field result to mark the resumed state, and re-enters handle with a
 * null first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final SuspendingHandler owner;
    public int result;
    public Object result$suspendImpl;

    public SuspendContinuation11(SuspendingHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result$suspendImpl = $result;
        this.result |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
