/*
 * Holds the state of a suspended collectUntilReady call; resuming stores the result, marks the
 * label and calls collectUntilReady again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
    public GestureDispatcher dispatcher;
    public Object result;
    public int label;

    public ResumeContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers2.collectUntilReady(null, this);
    }
}
