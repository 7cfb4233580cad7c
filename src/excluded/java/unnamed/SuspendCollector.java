/*
 * Keeps the state of a fetchReactionsInBatches call across suspension: its label, its last result,
 * and loop values such as the iterator, current entry, index and count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCollector extends ContinuationImpl {
    public CollectedItem collector;
    public Collection failedRequests;
    public Iterator iterator;
    public final MultiRoleHelper this$0;
    public int label;
    public Object result;
    public BatchEntry current;
    public int index;
    public int count;

    public SuspendCollector(MultiRoleHelper obj, Continuation continuation) {
        super(continuation);
        this.this$0 = obj;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters fetchReactionsInBatches with null arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReactionsInBatches(null, null, this);
    }
}
