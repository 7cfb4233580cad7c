/*
 * Continuation frame for DiskCache.load: key is kept across suspension, and invokeSuspend stores
 * the resume value and then re-enters load on the same owner with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends ContinuationImpl {

    public final DiskCache owner;
    public String key;
    public Object result;
    public int resumeLabel;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }

    public SuspendContinuation12(DiskCache diskCache, Continuation continuationBase) {
        super(continuationBase);
        this.owner = diskCache;
    }
}
