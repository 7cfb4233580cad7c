/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of label. It then calls
 * SuspendCalls.invoke again with two null arguments and this frame, so that the suspended call
 * picks up where it left off.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for {@link SuspendCalls#invoke}; returns whatever invoke returns.
 */
public final class SuspendCallContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return SuspendCalls.invoke(null,null,this);
    }

    public SuspendCallContinuation2(Continuation continuation) {
        super(continuation);
    }
}
