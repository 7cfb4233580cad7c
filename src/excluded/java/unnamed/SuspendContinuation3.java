/*
 * Resumes a suspended SuspendFunctionRunner.execute call: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls execute again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendFunctionRunner owner;
    
    public SuspendContinuation3(final SuspendFunctionRunner owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object execute = this.owner.execute(null, this);
        // A further suspension marker passes up unchanged, and any other value is wrapped in
        // ResultValue.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new ResultValue(execute);
    }
}
