/*
 * Continuation for FlowCollector2.emit. It stores the result it resumes with, then calls emit
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 owner;

    public SuspendingContinuation5(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit that this continuation is being resumed and not
        // newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
