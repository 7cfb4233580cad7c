/*
 * Continuation frame for BootController.refresh: on resumption it stores the result, sets the sign
 * bit of label, and re-enters refresh with itself so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl
{
    public final BootController owner;
    public Object result;
    public int label;
    
    public RefreshContinuation(final BootController owner, final Continuation contBase) {
        super(contBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // refresh reads the sign bit to tell a resumption with this frame apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BootController.refresh(this.owner, null, this);
    }
}
