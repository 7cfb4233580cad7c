/*
 * Connects an Android OutcomeReceiver to a Kotlin continuation. A result resumes the continuation
 * directly, and an error resumes it wrapped in ResultFailure. The inherited AtomicBoolean records
 * whether an outcome has arrived.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(ContinuationHolder continuationHolder) {
        super(false);
        this.continuation = continuationHolder;
    }

    public final void onError(Throwable th) {
        th.getClass();
        // compareAndSet lets only the first of onResult or onError resume the continuation, and
        // later calls do nothing. A continuation may be resumed only once.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(new ResultFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
