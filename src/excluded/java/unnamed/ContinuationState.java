/*
 * Holds the saved fields of a suspended AppUtils.withContextInvoke call and re-enters that call
 * with itself on resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public CoroutineContext savedContext;
    public int label;
    public Object savedState;
    public CoroutineContext callerContext;
    public Object result;
    public Object savedResult;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the next withContextInvoke call as a resumption of
        // this continuation rather than a fresh call.
        this.label |= 1 << 31;
        return AppUtils.withContextInvoke(null, null, null, null, this);
    }
}
