/*
 * Continuation frame for SharedComponentHolder.updateFlowState. On resumption, invokeSuspend
 * stores the incoming value in input, sets the high bit of label and calls updateFlowState again
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingInvoker extends ContinuationImpl {
    public FlowState state;
    public Object result;
    public Object input;
    public final SharedComponentHolder owner;
    public int label;

    public SuspendingInvoker(SharedComponentHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= 0x80000000;
        return this.owner.updateFlowState(null, this);
    }
}
