/*
 * Continuation state for a suspend function in SuspendFunctionOwner: invokeSuspend stores the
 * result and then calls resume on the owner, passing this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public CoroutineContext2 savedState;
    public Object result;
    public int label;
    public final SuspendFunctionOwner owner;


    public ContinuationWrapper(SuspendFunctionOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
