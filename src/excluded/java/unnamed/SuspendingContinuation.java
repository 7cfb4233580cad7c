/*
 * A continuation object for RequestSession.runRequest that holds the pending call and the label.
 * On resume it stores the result, sets the label's sign bit and calls runRequest again with the
 * owning session.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public TaggedHolder3 pendingCall;
    public final RequestSession owner;
    public int label;
    public Object result;

    public SuspendingContinuation(RequestSession session, Continuation continuationBase) {
        super(continuationBase);
        // The session passed back into runRequest on each resume.
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestSession.runRequest(this.owner, this);
    }
}
