/*
 * Continuation frame for FloatUpdater.update. On resume it stores the result, sets the top bit of
 * label, and re-enters update with 0.0f and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
    public float savedValue;
    public Object result;
    public int label;
    public final FloatUpdater owner;

    public SuspendingCall(FloatUpdater updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.update(0.0f, this);
    }
}
