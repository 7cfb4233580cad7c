/*
 * Continuation that re-enters PageLoader.load after a suspension, carrying the resumed result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {

    public final PageLoader owner;
    public Object result;
    public int label;

    public ResumableContinuation(PageLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering load with this continuation.
        this.label |= 0x80000000;

        return owner.load(this);
    }
}
