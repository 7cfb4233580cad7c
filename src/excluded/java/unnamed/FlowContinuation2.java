/*
 * A continuation object for ChartModel.fetchData that holds the suspended controller and request
 * and the label. On resume it stores the result, sets the label's sign bit and calls fetchData on
 * the owning model again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public InteractionSource2 controller;
    public PendingRequest request;
    public final ChartModel owner;
    public Object result;
    public int label;

    public FlowContinuation2(ChartModel chartModel, ContinuationCallback continuation) {
        super(continuation);
        // The model whose fetchData is re-entered on each resume.
        this.owner = chartModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchData(null, null, this);
    }
}
