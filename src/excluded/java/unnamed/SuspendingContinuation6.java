/*
 * When resumed, stores the result, sets the top bit of stateLabel while keeping its lower bits,
 * and calls SuspendingSource.execute again with null and this continuation, returning whatever
 * execute returns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public final SuspendingSource owner;
    public Object result;
    public int stateLabel;
    public ResultValue resultHolder;

    public SuspendingContinuation6(SuspendingSource source, Continuation continuationBase) {
        super(continuationBase);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
