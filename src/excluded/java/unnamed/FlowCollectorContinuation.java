/*
 * Keeps the suspended state of FlowCollector2.emit, storing the resumed result and a label so that
 * emit can continue where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {

    public final FlowCollector2 owner;

    public Object result;

    public int label;

    public FlowCollectorContinuation(FlowCollector2 flowCollector2, ContinuationHandle continuation) {
        super(continuation);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
