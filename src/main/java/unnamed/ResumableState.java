/*
 * Continuation frame for SuspendBlock.invoke, with an extra data field. invokeSuspend records the
 * resumed result, sets the sign bit of label and calls invoke again with a null value and this
 * frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableState extends ContinuationImpl
{
    public Object result;
    public int label;
    public Object data;

    public final SuspendBlock owner;

    public ResumableState(final SuspendBlock owner, final Continuation continuation)
    {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        final SuspendBlock owner = this.owner;


        return owner.invoke(null, this);
    }
}
