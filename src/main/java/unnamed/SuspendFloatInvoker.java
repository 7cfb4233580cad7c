/*
 * Three-argument suspend lambda that passes a float to a callback. apply builds a fresh instance
 * holding the float and the same target, then runs invokeSuspend immediately. With $id 0 the
 * target is a Function1 called directly; with any other value, the current Function1 is read from
 * a ValueHolder at call time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendFloatInvoker extends SuspendLambda implements TriFunction {
    /**
     * Set by apply just after the new instance is constructed, and before invokeSuspend reads it.
     */
    public float value;
    public final byte $id;
    public final Object $this_collect;

    public SuspendFloatInvoker(byte id, Continuation continuation, Object target) {
        super(3, continuation);
        this.$id = id;
        this.$this_collect = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$id) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resume value carries a failure. The body has no
                // suspension point, so it runs to completion in one step and returns Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                ((Function1) this.$this_collect).invoke(new Float(this.value));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((Function1) ((ValueHolder) this.$this_collect).getValue()).invoke(new Float(this.value));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The float comes from any Number; for example, an Integer 3 becomes 3.0f before it is
        // stored on the new instance.
        float floatValue = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        switch (this.$id) {
            case 0:
                SuspendFloatInvoker suspendFloatInvoker = new SuspendFloatInvoker((byte) 0, continuation, (Function1) this.$this_collect);
                suspendFloatInvoker.value = floatValue;
                return suspendFloatInvoker.invokeSuspend(Unit.INSTANCE);
            default:
                // Because the ValueHolder is read inside invokeSuspend rather than here, the
                // callback used is whichever one is current when the body runs.
                SuspendFloatInvoker suspendFloatInvoker2 = new SuspendFloatInvoker((byte) 1, continuation, (ValueHolder) this.$this_collect);
                suspendFloatInvoker2.value = floatValue;
                return suspendFloatInvoker2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
