/*
 * Continuation for a suspending call into SuspendFunctionHost.awaitResult. On resumption it stores
 * the result, marks the label and re-enters awaitResult with itself. The suspended marker is
 * passed up unchanged, and any other value is wrapped in a SuccessResult.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation5 extends ContinuationImpl {
    public final SuspendFunctionHost owner;
    public Object result;
    public int label;

    public ResumableContinuation5(SuspendFunctionHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells awaitResult that this call is a resumption, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        Object invokeResult = SuspendFunctionHost.awaitResult(this.owner, this);
        if (invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeResult;
        } else {
            SuccessResult res = new SuccessResult(invokeResult);
            return res;
        }
    }
}
