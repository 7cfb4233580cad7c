/*
 * Holds resumable state for a suspended ClientWrapper.load call. invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls load again with this object. The suspension marker
 * is passed back as is; any other outcome is wrapped in ResultValue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ClientWrapper owner;

    public CoroutineContinuation(ClientWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = this.owner.load(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new ResultValue(outcome);
    }
}
