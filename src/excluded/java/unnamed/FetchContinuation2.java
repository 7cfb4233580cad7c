/*
 * A continuation object for FetchHelper.fetch that holds its suspended locals and label. On resume
 * it stores the result, sets the label's sign bit and calls fetch again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public GestureDispatcher delay;
    public BackoffState request;
    public Object result;
    public int label;

    public FetchContinuation2(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering fetch, which receives this object and
        // reads the label.
        this.label |= Integer.MIN_VALUE;
        return FetchHelper.fetch(null, 0L, this);
    }
}
