/*
 * Forwards one player callback value to a BufferingListener through SMPListenerAdapter, choosing
 * the dispatch route from a byte fixed at construction.
 */
package unnamed;

import uk.co.quarator.smpan.SMPListenerAdapter;
import uk.co.quarator.smpan.StatePaused;

public final class PlayerStateDispatcher implements Callback6 {
    public final byte eventType;
    public final BufferingListener listener;

    public PlayerStateDispatcher(BufferingListener listener, byte b) {
        this.eventType = b;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = eventType;
        BufferingListener bufferingListener = listener;
        // Type 0 casts the value to StatePaused and dispatches a pause. Any other value casts it
        // to PlayerStateEvent and dispatches a paused-state change. A value of the wrong type
        // throws ClassCastException.
        switch (b) {
            case 0:
                SMPListenerAdapter.dispatchPaused(bufferingListener, (StatePaused) obj);
                break;
            default:
                PlayerStateEvent playerStateEvent = (PlayerStateEvent) obj;
                SMPListenerAdapter.dispatchPausedStateChange(bufferingListener, playerStateEvent);
                break;
        }
    }
}
