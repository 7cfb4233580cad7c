/*
 * An event visitor that passes its stored listener and each event to one of two static adapter
 * methods. Kind 0 casts the event to PlayerStateEvent; any other kind casts it to
 * PlayerEventListener2.
 */
package unnamed;

import uk.co.quarator.smpan.SMPListenerAdapter;

public final class SmpEventDispatcher implements EventVisitor {
    public final byte kind;
    public final ErrorStateListener target;

    public SmpEventDispatcher(ErrorStateListener target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object event) {
        byte kind = this.kind;
        ErrorStateListener target = this.target;
        switch (kind) {
            case 0: {
                // An event of the wrong type for this kind throws ClassCastException.
                SMPListenerAdapter.a(target, (PlayerStateEvent) event);
                return;
            }
            default: {
                SMPListenerAdapter.j(target, (PlayerEventListener2) event);
                return;
            }
        }
    }
}
