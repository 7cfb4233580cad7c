/*
 * Continuation for ComponentHelpers.runAnimation. Its fields keep that function's saved locals
 * across suspension points.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;

    public Function1 transform;

    public int resumeFlags;

    public Ref.ObjectRef session;

    public bx owner;

    public rw source;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE flags a resume, so runAnimation, re-entered with null
        // arguments and this continuation, restores its state from these fields instead of
        // starting over.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ComponentHelpers.runAnimation(null, null, 0L, null, this);
    }

}
