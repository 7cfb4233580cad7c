/*
 * Continuation state for a suspended collect call on a FlowSource.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource owner;

    public ResultContinuation6(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters the owner's collect with this same
        // continuation and a null collector.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
