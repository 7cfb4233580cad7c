package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for the owner's showNotification call. On resume it stores the result, sets
 * label's top bit, and calls showNotification again with itself as the continuation.
 */
public final class ResumableContinuation6 extends ContinuationImpl {
    public final MultiTypeHolder2 owner;
    public Object result;
    public int label;

    public ResumableContinuation6(MultiTypeHolder2 multiTypeHolder2, Continuation completion) {
        super(completion);
        this.owner = multiTypeHolder2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showNotification(null, this);
    }
}
