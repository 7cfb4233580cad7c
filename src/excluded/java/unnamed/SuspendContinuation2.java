/*
 * Suspension frame for FlowOps.collectAll that keeps the source, collector and flow between
 * suspensions; on resume it stores the result, sets the top bit of labelBits and calls collectAll
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public FlowSource source;
    public ValueSink collector;
    public Object flow;
    public int labelBits;

    public SuspendContinuation2(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flow = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowOps.collectAll(null, null, this);
    }
}
