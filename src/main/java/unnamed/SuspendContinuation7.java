/*
 * Carries one suspended call of owner.fetch: the saved fields keep values across suspension, and
 * label records where to resume.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendContinuation7 extends ContinuationImpl {
    public boolean started;
    public Object result;
    public final SuspendingSource owner;
    public int index;
    public int label;
    public Object savedA;
    public Object savedB;
    public Serializable savedKey;
    public Ref.ObjectRef savedFlow;

    public SuspendContinuation7(SuspendingSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit of label marks this call as a resumption before fetch is re-entered
        // with this same continuation.
        label |= Integer.MIN_VALUE;
        return owner.fetch(false, this);
    }
}
