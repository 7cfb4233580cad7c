/*
 * Shared collector that finishes at once, returning Unit without using the given handler or
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements Channel3 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // unnamed.Channel3
    public final Object collect(ActionHandler actionHandler, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
