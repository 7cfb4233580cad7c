package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended SharedHelpers.runTask call (task input, config, store, result,
 * list and two ints). Resuming records the result, flags label with the sign bit, and re-enters
 * runTask with only this continuation.
 */
public final class SuspendedContinuation extends ContinuationImpl {
    public int I$1;
    public Object result;
    public int label;
    public TaskInput L$0;
    public TaskConfig L$1;
    public TaskStore L$2;
    public TaskResult L$3;
    public List L$4;
    public int I$0;

    public SuspendedContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. runTask reads the saved state from the fields instead
        // of its null arguments.
        this.label |= 0x80000000;
        return SharedHelpers.runTask(null, null, null, null, this);
    }
}
