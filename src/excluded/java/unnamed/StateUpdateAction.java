/*
 * A one-argument suspend lambda that sets a cv animatable to a fixed value. It calls d() on the
 * animatable, passes the value through c, and stores the result in both c.e and e, finishing
 * without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateAction extends SuspendLambda implements Function1 {
    public final cv this$0;
    public final Object $value;

    public StateUpdateAction(cv animatable, Object value, Continuation continuation) {
        super(1, continuation);
        this.this$0 = animatable;
        this.$value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call builds a fresh copy bound to the new continuation, so invoke runs it without
        // sharing a continuation.
        return new StateUpdateAction(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StateUpdateAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        cv animatable = this.this$0;
        animatable.d();
        Object clamped = animatable.c(this.$value);
        animatable.c.e.setValue(clamped);
        animatable.e.setValue(clamped);
        return Unit.INSTANCE;
    }
}
