/*
 * Job scope in which a child ending with JobCancellation counts as handled without cancelling the
 * parent; any other throwable cancels the parent through cancelWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChildFailureScope extends ScopedJob {
    public ChildFailureScope(ContinuationFrame continuation, CoroutineContext parentContext) {
        super(continuation, parentContext);
    }

    @Override
    public final boolean handleChildFailure(Throwable th) {
        if (th instanceof JobCancellation) {
            return true;
        }
        return cancelWith(th);
    }
}
