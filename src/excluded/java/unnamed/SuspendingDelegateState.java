/*
 * Continuation state for FlowCollector2.emit. On resume it records the result, sets the sign bit
 * of state, and calls emit again on the same owner with a null value and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingDelegateState extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector2 owner;

    public SuspendingDelegateState(FlowCollector2 owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
