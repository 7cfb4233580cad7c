/*
 * Continuation frame for FlowCombiner.combine. On resumption it stores the result and sets the
 * sign bit of label to mark a resumed call, then re-enters combine with this same frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedLabel;
    public long savedTime;
    public ChannelHost owner;
    public Throwable error;
    public int retries;


    public ResumingContinuation(FlowCombiner scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    public final FlowCombiner scope;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return scope.combine((Object) null, this);
    }


}
