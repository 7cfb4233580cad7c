/*
 * Coroutine continuation for a suspending ComposeHelpers.animateValue call, keeping the sink and
 * label across suspension. On resume it stores the result, sets the high bit of label as a resumed
 * marker and calls animateValue again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public FloatSink sink;
    public Object result;
    public int label;

    public SuspendRestartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.animateValue(null, 0.0f, this);
    }
}
