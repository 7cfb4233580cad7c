/*
 * Holds the continuation state for LineOffsetMeasurer.waitForOffsetChanged. Resuming it calls that
 * method again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FloatContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final LineOffsetMeasurer owner;

    public FloatContinuation(LineOffsetMeasurer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption of stored state.
        this.label |= 0x80000000;
        return this.owner.waitForOffsetChanged(0.0F, this);
    }
}
