/*
 * Holds the suspended state of FetchOperations.fetch between resumptions. Its fields carry values
 * across suspension points, and label records where to continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
	public TimedQueue2 session;
	public GestureDispatcher flow;
	public CallbackState store;
	public int label;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
	public final Object invokeSuspend(Object result) {
        this.result = result;
		// Setting the sign bit of label marks a resumption, so fetch continues from this object
		// instead of starting afresh.
		this.label |= Integer.MIN_VALUE;
        return FetchOperations.fetch(null, null, null, null, this);
    }
}
