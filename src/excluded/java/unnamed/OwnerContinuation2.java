/*
 * Continuation for a suspending resolve call on a ServiceLocator. The fields keep values across a
 * suspension, and invokeSuspend re-enters owner.resolve with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends ContinuationImpl {

    public final ServiceLocator owner;
    public FlowState first;
    public FlowState second;
    public String key;
    public RequestResult state;
    public Object result;
    public int suspendFlags;

    public OwnerContinuation2(ServiceLocator owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int suspendFlags = this.suspendFlags;
        // The top bit is set before re-entry, and the stored result is kept for resolve to read.
        this.suspendFlags = (suspendFlags) | 0x80000000;

        return owner.resolve(null, this);
    }
}
