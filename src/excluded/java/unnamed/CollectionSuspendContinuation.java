/*
 * Coroutine continuation for TelemetryHub.resolveCollectedValues. It holds the collection,
 * iterator and key that have to survive a suspension, plus the resumed result and a state word.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectionSuspendContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public String key;
    public Object result;
    public int state;
    public final TelemetryHub telemetryHub;

    public CollectionSuspendContinuation(TelemetryHub telemetryHub, Continuation continuationBase) {
        super(continuationBase);
        this.telemetryHub = telemetryHub;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on state marks this object as a resumed continuation, so
        // resolveCollectedValues continues from its saved fields rather than starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.telemetryHub.resolveCollectedValues(null, this);
    }
}
