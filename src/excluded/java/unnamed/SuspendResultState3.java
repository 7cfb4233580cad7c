/*
 * Continuation that holds the locals of AppConfigProvider.load across suspension. Resuming stores
 * the result, sets the top bit of label, and calls load again with null arguments and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultState3 extends ContinuationImpl {
    public JobKey flowState;
    public ParamParser collector;
    public Object result;
    public final AppConfigProvider owner;
    public int label;

    public SuspendResultState3(AppConfigProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
