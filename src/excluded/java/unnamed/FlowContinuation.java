package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link SuspendOwner#execute}; on resumption it stores the input, flags the label and calls back in.
 */
public final class FlowContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public ai7 nextCall;
    public int label;
    public Object result;
    public Object input;

    public FlowContinuation(SuspendOwner owner, Continuation prev) {
        super(prev);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        this.input = args;
        // Only the sign bit is set, so the lower bits of label still carry their previous value
        // into execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
