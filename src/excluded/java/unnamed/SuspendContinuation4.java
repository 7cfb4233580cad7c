/*
 * Holds state for DataLoader.load across suspension: the resumed result, a label, and fields for
 * values that load keeps between steps. invokeSuspend stores the result, marks the label and calls
 * load again with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataLoader parent;
    public DataLoader flow;
    public ResponseState collector;
    public boolean started;

    public SuspendContinuation4(final DataLoader parent, final Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit and keeps the low 31 bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        // Passes false and this continuation back into load.
        return this.parent.load(false, this);
    }
}
