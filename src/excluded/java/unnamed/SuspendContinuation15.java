/*
 * Holds the saved state of a suspended ScopedValueCache.load call, keeping its map, iterator,
 * current entry and key, output map and value across a suspension. Resuming stores the result,
 * sets the sign bit of label and calls load again with this same object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public Map map;
    public Iterator iterator;
    public CacheEntry entry;
    public CacheKey key;
    public Map output;
    public Object value;
    public final ScopedValueCache response;

    public SuspendContinuation15(final ScopedValueCache response, final Continuation continuation) {
        super(continuation);
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.response.load(this);
    }
}
