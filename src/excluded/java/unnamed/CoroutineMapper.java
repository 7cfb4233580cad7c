/*
 * A three-argument suspend function with two behaviours chosen by mode. invoke builds a fresh
 * instance bound to the given continuation, puts the first argument in input and the second in
 * state, then runs invokeSuspend at once with Unit, so no suspension happens inside. Mode 0 maps
 * the data of an IdentifiableResult through the CachingRepository interceptors, passing state
 * along, and keeps the original identifier. Any other mode keeps the DebugOption candidates
 * accepted by a filter built from the options list, and returns both lists as a DebugUiState.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineMapper extends SuspendLambda implements Function3 {
    public final byte mode;
    public final Object transform;
    /**
     * Holds the second invoke argument once invoke has made its per-call copy.
     */
    public Object state;
    public Object input;

    public CoroutineMapper(byte mode, CoroutineContinuation continuation, Object transform) {
        super(3, continuation);
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                IdentifiableResult identifiableResult = (IdentifiableResult) this.input;
                Object obj2 = this.state;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed value is checked before any work is done; invoke always passes Unit
                // here.
                UtilityFunctions.throwIfFailed(obj);
                Object data = identifiableResult.data;
                // failed results are passed through without running the interceptors
                Throwable failure = ResultValue.exceptionOrNull(data);
                Object mapped = failure == null ? ((CachingRepository) this.transform).applyInterceptors(data, obj2) : new ResultFailure(failure);
                return new IdentifiableResult(mapped, identifiableResult.identifier);
            default:
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(obj);
                List options = (List) this.input;
                Iterable candidates = (Iterable) this.state;
                ArrayList filtered = new ArrayList<>();
                for (Object candidate : candidates) {
                    DebugOption option = (DebugOption) candidate;
                    // A new filter is built for every candidate, each from the same options list
                    // with kind 1. A candidate is kept only when the filter returns true, and the
                    // original order is preserved.
                    if ((Boolean) new ListFilterFunction(options, (byte) 1).invoke(option)) {
                        filtered.add(candidate);
                    }
                }
                return new DebugUiState(options, filtered);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The template instance keeps only mode and transform. The per-call arguments go
                // on this copy, so the template's input and state are left untouched.
                CoroutineMapper suspendLambda = new CoroutineMapper((byte) 0, (CoroutineContinuation) obj3, (CachingRepository) this.transform);
                suspendLambda.input = (IdentifiableResult) obj;
                suspendLambda.state = obj2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineMapper suspendLambda2 = new CoroutineMapper((byte) 1, (CoroutineContinuation) obj3, (EncoderAdapter) this.transform);
                suspendLambda2.input = (List) obj;
                suspendLambda2.state = (List) obj2;
                return suspendLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
