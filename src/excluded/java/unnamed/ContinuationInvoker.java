/*
 * Suspend lambda whose only invoke argument is a continuation. Each invoke creates a new instance
 * bound to that continuation and runs its suspend body with Unit as the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationInvoker
extends SuspendLambda
implements Function1 {
    @Override
    public final Continuation create(Continuation continuation) {
        ContinuationInvoker continuationInvoker = new ContinuationInvoker(1, continuation);
        return continuationInvoker;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation)object;
        continuation = this.create(continuation);
        return ((ContinuationInvoker)continuation).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arity 1 counts the single continuation argument that invoke receives.
     */
    public ContinuationInvoker(int n, Continuation continuation) {
        super(n, continuation);
    }
}
