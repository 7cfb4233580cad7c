/*
 * Continuation for a suspending fetch on a ConfigRegistryHolder. On resume it stores the result,
 * marks itself, and calls fetch again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final ConfigRegistryHolder owner;
    public Object result;

    public int label;

    public ResumableContinuation2(ConfigRegistryHolder holder, Continuation continuationBase) {
        super(continuationBase);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking re-entry; a
        // result that did not suspend is wrapped in ResultValue.
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.fetch(null, this);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : new ResultValue(a);
    }
}
