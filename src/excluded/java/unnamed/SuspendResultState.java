/*
 * Continuation for Refresher.refresh: resuming stores the result, sets the top bit of label, and
 * re-enters refresh with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultState extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return Refresher.refresh(null, this);
    }
}
