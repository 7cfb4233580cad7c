/*
 * The continuation frame for WorkerHolder.process, holding the resumed result, the label and a
 * pending ApplicationState. Resuming stores the result and calls process again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public ApplicationState pending;
    public Object result;
    public int label;
    public final WorkerHolder owner;

    public StateContinuation(WorkerHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
