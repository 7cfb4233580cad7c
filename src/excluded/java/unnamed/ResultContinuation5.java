/*
 * Resumes a suspending ClientWrapper.request call. It stores the outcome, marks the label, and
 * calls request again with itself. A returned suspension marker is passed up unchanged; any other
 * value is wrapped in mx9.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClientWrapper owner;

    public ResultContinuation5(ClientWrapper clientWrapper, Continuation completion) {
        super(completion);
        this.owner = clientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the continuation as resumed so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.request(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new mx9(value);
    }
}
