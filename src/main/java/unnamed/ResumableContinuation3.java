/*
 * Continuation frame whose resumption is handled by an OuterContinuation: invokeSuspend stores the
 * resume value, flags resumeLabel and calls outer.resumeFrom with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public final OuterContinuation outer;
    public Object result;
    public int resumeLabel;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming before it is passed to resumeFrom.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.resumeFrom(this);
    }

    public ResumableContinuation3(OuterContinuation outerContinuation, Continuation continuationBase) {
        super(continuationBase);
        this.outer = outerContinuation;
    }
}
