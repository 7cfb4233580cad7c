/*
 * Resumes a suspended holder.load call. The continuation stores the resumed value, sets its
 * label's top bit and calls load again with itself. A suspension marker is passed back as it is,
 * and any other value is wrapped in a ResultValue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper extends ContinuationImpl {
    public final TaggedHolder holder;
    /**
     * Suspend-state counter; invokeSuspend ORs its sign bit (0x80000000) in before calling load
     * again.
     */
    public int label;
    public Object result;

    public ContinuationWrapper(TaggedHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Mark the call as resumed
        this.label |= 0x80_000_000;
        // Passing this continuation lets load see the stored result and the flagged label.
        final Object c = holder.load(this);
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return new ResultValue(c);
    }
}
