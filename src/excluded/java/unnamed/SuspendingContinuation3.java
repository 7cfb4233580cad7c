/*
 * Continuation that holds the saved locals of a suspending ComposeUtils5.execute call between
 * suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public boolean flagged;
    public Database pageState;
    public boolean reserved;
    public Object result;
    public Function1 transform;
    public int labelBits;

    public SuspendingContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before calling execute again with this continuation; the
        // other arguments are passed as null and false.
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeUtils5.execute(this, null, false, false, null);
    }
}
