/*
 * Continuation state for a suspending call. invokeSuspend stores the result, sets label's sign bit
 * to mark a resumed call, and reenters e2c.d with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCollector2 extends ContinuationImpl {
    public GestureDispatcher collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return e2c.d(null, this);
    }

    public SuspendingCollector2(Continuation continuation) {
        super(continuation);
    }
}
