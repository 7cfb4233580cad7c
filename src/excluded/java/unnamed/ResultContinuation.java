/*
 * Suspend-state holder for ServiceHelper.fetchMySportTopics: each resume stores the incoming
 * result and re-enters that method with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public int label;

    public final ServiceHelper source;
    public Object result;

    public ResultContinuation(ServiceHelper serviceHelper, Continuation continuationBase) {
        super(continuationBase);
        this.source = serviceHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, so the method sees that it is being resumed
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object objFetchMySportTopics = this.source.fetchMySportTopics(this);
        // The suspension marker passes through untouched, and any finished value is wrapped in
        // ResultValue.
        return objFetchMySportTopics == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchMySportTopics : new ResultValue(objFetchMySportTopics);
    }
}
