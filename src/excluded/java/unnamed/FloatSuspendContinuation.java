/*
 * Suspension state for the animateFloat call: it keeps a float, an animatable and a target between
 * suspensions. On resume it stores the result, sets label's top bit, and calls animateFloat again
 * with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FloatSuspendContinuation extends ContinuationImpl {
    public float F$0;
    public FloatAnimatable L$0;
    public AnimationTarget L$1;
    public int label;
    public Object result;

    public FloatSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ComposeUiUtils2.animateFloat(null, 0.0f, null, null, null, this);
    }
}
