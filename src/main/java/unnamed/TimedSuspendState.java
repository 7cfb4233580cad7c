/*
 * Holds the timeout, callback, scope and result of a suspended ResultSource2.awaitWithTimeout call
 * between suspensions. On resume it stores the result, sets the sign bit of labelBits and
 * re-enters awaitWithTimeout with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class TimedSuspendState extends ContinuationImpl {
    public long timeout;
    public Function0 callback;
    public Ref.ObjectRef scope;
    public Object result;
    public int labelBits;
    public final ResultSource2 owner;

    public TimedSuspendState(ResultSource2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 is Integer.MIN_VALUE, the sign bit alone, so the lower label bits are kept.
        this.labelBits |= 0x80000000;
        return this.owner.awaitWithTimeout(0L, null, this);
    }
}
