/*
 * Holds a suspended call to fetchMenuConfig on one BookmarkDAO: its position in label and its
 * resumed value in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookmarkDAO owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's top bit, then re-enters fetchMenuConfig with this same continuation.
        label |= 0x80000000;
        return owner.fetchMenuConfig(this);
    }

    public SuspendContinuation(BookmarkDAO owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
