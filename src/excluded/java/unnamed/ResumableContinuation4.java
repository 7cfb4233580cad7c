/*
 * Holds suspension state for ReactionsClient.fetchReactionBatch. On resume it saves the result,
 * marks the label and calls that method again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ReactionsClient source;

    public ResumableContinuation4(ReactionsClient reactionsClient, Continuation continuationBase) {
        super(continuationBase);
        this.source = reactionsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The sign bit marks a resumption, while the low bits keep the state number.
        this.label = Integer.MIN_VALUE | i;
        return this.source.fetchReactionBatch(null, this);
    }
}
