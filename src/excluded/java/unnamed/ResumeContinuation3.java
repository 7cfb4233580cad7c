/*
 * Continuation for a suspending resolve call on a ServiceLocator. On resumption it saves the
 * result, sets the sign bit of label and calls resolve again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceLocator this$0;

    public ResumeContinuation3(ServiceLocator serviceLocator, Continuation continuation2) {
        super(continuation2);
        this.this$0 = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
