/*
 * Resumes a suspend block. Each resume stores the incoming result, marks the state and reruns the
 * block with this continuation. The suspended marker is passed back unchanged, and any other
 * return is wrapped in a result value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation7 extends ContinuationImpl
{
    public final SuspendBlock delegate;
    public Object result;
    public int state;

    public ResumableContinuation7(SuspendBlock block, Continuation continuation)
    {
        super(continuation);
        delegate = block;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Set the high bit so the block knows it is being resumed
        state |= 0x80000000;
        obj = delegate.run(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return obj;
        } else
        {
            return new ResultValue(obj);
        }
    }
}
