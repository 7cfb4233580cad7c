/*
 * Resumption state for NotificationBuilderHelper.fetchHomepage. invokeSuspend saves the resumed
 * value, sets the top bit of label, and calls fetchHomepage again with this continuation; this
 * class never sets owner.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public FailedResult owner;
    public Object result;
    public int label;
    public final NotificationBuilderHelper delegate;

    public DelegatingContinuation2(NotificationBuilderHelper delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetchHomepage(this);
    }
}
