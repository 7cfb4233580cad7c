/*
 * Carries the suspended state of SearchSource.search: the last resumed result, a state word, and
 * the cache and key fields kept across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SearchContinuation extends ContinuationImpl {
    public SearchCache cache;
    public String key;
    public Object result;
    public int state;
    public final SearchSource owner;

    public SearchContinuation(SearchSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks state as a resumption; search is re-entered with null and zero
        // arguments and this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.search(null, null, 0, this);
    }
}
