/*
 * Holds the locals and label of a suspended CachedSource.getOrRefresh call between suspensions. On
 * resume it stores the incoming result, sets the sign bit of labelBits and re-enters getOrRefresh
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl {
    public Object input;
    public String tag;
    public int labelBits;
    public final CachedSource owner;
    public boolean flag;

    public ContinuationState2(CachedSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Integer.MIN_VALUE is the sign bit only, so OR-ing it in leaves the lower label bits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getOrRefresh(null, false, this);
    }
}
