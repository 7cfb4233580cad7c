/*
 * Holds the state of a suspended FlowSource.collect call. On resume, invokeSuspend stores the
 * result, sets the sign bit of label, and calls collect again with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public ValueCollector collector;
    public Object result;
    public int label;
    public final FlowSource owner;

    public SuspendingContinuation2(FlowSource flowSource, ContinuationHandle continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
