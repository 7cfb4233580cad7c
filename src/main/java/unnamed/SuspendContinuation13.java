/*
 * Coroutine continuation for the owner's runSuspending call: on resumption it stores the result,
 * sets the sign bit of label and calls runSuspending again with 0 and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendContinuation13(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(0L, this);
    }
}
