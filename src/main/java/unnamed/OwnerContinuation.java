/*
 * Holds the state of the owner's suspended process call between resumptions: label, last result,
 * an iterator and an index. When resumed, it runs process again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;
    public final Owner owner;

    public OwnerContinuation(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering process, marking the call as a resumption
        // rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
