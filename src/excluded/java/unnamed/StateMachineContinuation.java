/*
 * Continuation frame for FlowCollector2.emit. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls emit again with a null value and this frame so the call can
 * continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl
{
    public Object result;
    public int label;

    public final FlowCollector2 owner;

    public StateMachineContinuation(final FlowCollector2 owner, final Continuation continuation)
    {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        final FlowCollector2 owner = this.owner;


        return owner.emit(null, this);
    }
}
