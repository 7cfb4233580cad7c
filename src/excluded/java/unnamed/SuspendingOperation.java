/*
 * Continuation for owner.fetchInstallationId: it keeps arg, labelBits and the last result across
 * suspension, and restarts that call on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingOperation extends ContinuationImpl {
    public final InstallationIdSource owner;
    public Object arg;
    public int labelBits;
    public Object result;

    public SuspendingOperation(InstallationIdSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object localResult) {
        this.result = localResult;
        // The top bit of labelBits marks the restarted call as a resumption of this continuation.
        this.labelBits |= 1 << 31;
        return this.owner.fetchInstallationId(null, this);
    }
}
