/*
 * Defers one of two actions on an event until it is invoked. Action 0 connects the event's sink
 * with its pending value. Any other id flushes the next event in the chain, if there is one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActions implements Function0 {
    public final byte actionId;
    public final Event3 event;

    public DeferredActions(Event3 event3, byte b) {
        this.actionId = b;
        this.event = event3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.actionId;
        Event3 event3 = this.event;
        switch (b) {
            case 0:
                // Reading the sink and calling getClass on it fails fast if the sink is null,
                // before connect runs.
                Producer producer = event3.sink;
                producer.getClass();
                event3.connect(producer, event3.pending);
                return Unit.INSTANCE;
            default:
                Event3 event32 = event3.next;
                // An event with no successor is a no-op apart from returning Unit.
                if (event32 != null) {
                    event32.flush();
                }
                return Unit.INSTANCE;
        }
    }
}
