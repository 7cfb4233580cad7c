/*
 * Resumption state for PointerScrollNode.release. invokeSuspend saves the resumed value in result,
 * sets the top bit of label, and calls release again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public final PointerScrollNode delegate;
    public Object result;
    public int label;

    public SuspendContinuation8(PointerScrollNode delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.release(this);
    }
}
