/*
 * Continuation state for a suspending call into SuspendOperations.execute. On resume it stores the
 * result, sets the sign bit of state, and re-enters execute with itself as the continuation and
 * both other arguments null.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineResumeState extends ContinuationImpl {
    public Object result;
    public int state;

    public CoroutineResumeState(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, this);
    }
}
