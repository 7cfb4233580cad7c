/*
 * Continuation frame for DiskCache.update. Its fields hold values that must survive a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters update with a
 * null first argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl
{
    public final DiskCache owner;
    public Preference2 response;
    public String requestId;
    public String tag;
    public int retryCount;
    public int flags;
    public Object result;
    public int label;
    
    public UpdateContinuation(final DiskCache owner, final Continuation contBase) {
        super(contBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets update tell a resumption with this frame apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
