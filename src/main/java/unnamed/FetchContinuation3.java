/*
 * Holds the resumed result and a state word for ResultSource2.fetch, with no other saved fields.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResultSource2 owner;

    public FetchContinuation3(ResultSource2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags a resumed call before fetch is re-entered with this object as
        // its only argument.
        this.state |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
