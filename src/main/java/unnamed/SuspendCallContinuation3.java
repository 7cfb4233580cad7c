/*
 * A continuation for owner.process. It keeps the label and a saved scope, and on resumption it
 * stores the result and re-enters process with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.CoroutineScope savedState;
    public final SuspendTarget owner;

    public SuspendCallContinuation3(SuspendTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resumption.
        label |= 1 << 31;

        return this.owner.process(null, this);
    }
}
