/*
 * Continuation state for a suspend call. invokeSuspend stores the resumed value, sets the sign bit
 * of suspendState, and re-enters invokeSuspendWithRetry, passing null for three arguments and this
 * continuation for the fourth.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultState2 extends ContinuationImpl {
    public int suspendState;
    public Object result;
    public Throwable failure;
    public SuspendResultState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return Operations.invokeSuspendWithRetry(null, null, null, this);
    }
}
