/*
 * Holds the state of a suspended RequestService.execute call, including a request id.
 * invokeSuspend saves the resumed result, sets label's sign bit, and re-enters execute with four
 * null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingRequest extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestService service;
    public String requestId;

    public SuspendingRequest(RequestService requestService, Continuation continuation) {
        super(continuation);
        this.service = requestService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RequestService.execute(this.service, null, null, null, null, this);
    }
}
