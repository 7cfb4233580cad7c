/*
 * Holds the suspended state of a FetchController.fetch call so the call can be resumed later. The
 * fields keep the call's working values between suspensions. invokeSuspend records the resumed
 * value and re-enters fetch with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final FetchController controller;
    public int limit;
    public RequestRepository repository;
    public String[] keys;
    public String key;
    public int size;
    public int index;
    public int resultState;
    public Object result;

    public SuspendContinuation6(FetchController fetchController, Continuation continuationImpl) {
        super(continuationImpl);
        this.controller = fetchController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of resultState marks this continuation as resumed before fetch
        // reads it back.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters fetch with null and 0 in place of its first two arguments, passing this
        // continuation so the call can pick up from the state stored here.
        return controller.fetch(null, 0, this);
    }
}
