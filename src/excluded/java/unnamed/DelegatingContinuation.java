/*
 * Holds a suspended call's locals (L$0 to L$3) and its resume state for TextInsertImpl.execute.
 * Resuming stores the result, sets the sign bit of label and calls execute again with only this
 * continuation, which carries the saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public JobHandle L$2;
    public long L$3;
    public int label;
    public Object result;
    public final TextInsertImpl this$0;

    public DelegatingContinuation(TextInsertImpl textInsertImpl, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = textInsertImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute that it is being resumed rather than called fresh. The lower
        // bits keep the state label.
        this.label |= 0x80000000;
        return this.this$0.execute(null, 0L, null, this);
    }
}
