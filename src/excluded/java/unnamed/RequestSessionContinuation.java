/*
 * Holds the suspended state of RequestSession.execute. The fields keep values across suspension
 * points, and invokeSuspend resumes the work by calling execute again with this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestSessionContinuation extends ContinuationImpl {
    public ResponseBuilder builder;
    public ParamParser parser;
    public LinkedHashMap params;
    public HttpRequest request;
    public ResultHolder holder;
    public final RequestSession session;
    public int suspendFlags;
    public Object result;

    public RequestSessionContinuation(RequestSession requestSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = requestSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resume so execute can read it from this continuation.
        this.result = obj;
        // Marks the call as resumed so the suspending function continues where it stopped
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters execute with null for the first two arguments and this continuation as the
        // last.
        return this.session.execute(null, null, this);
    }
}
