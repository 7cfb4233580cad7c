/*
 * Forwards each callback to one of two static handlers on
 * ForceEndOfPlaybackWhenPositionExceedDuration, passing along the stored dispatcher and owner; the
 * kind byte fixed at construction picks the handler.
 */
package unnamed;

import uk.co.quarator.smpan.playercontroller.ForceEndOfPlaybackWhenPositionExceedDuration;

public final class DurationExceededHandler implements Callback6 {
    public final byte kind;
    public final EventBus4 dispatcher;
    public final ForceEndOfPlaybackWhenPositionExceedDuration owner;

    public DurationExceededHandler(EventBus4 eventBus4, ForceEndOfPlaybackWhenPositionExceedDuration forceEndOfPlaybackWhenPositionExceedDuration, byte b) {
        this.kind = b;
        this.dispatcher = eventBus4;
        this.owner = forceEndOfPlaybackWhenPositionExceedDuration;
    }

    @Override
    public final void invoke(Object obj) {
        // Any nonzero kind treats the argument as MediaMetadata3 and calls a; zero treats it as
        // ScopeHolder2 and calls b; any other argument type fails at the cast with
        // ClassCastException.
        if(this.kind != 0) {
            ForceEndOfPlaybackWhenPositionExceedDuration.a(this.dispatcher, this.owner, (MediaMetadata3) obj);
        } else {
            ForceEndOfPlaybackWhenPositionExceedDuration.b(this.dispatcher, this.owner, (ScopeHolder2) obj);
        }
    }
}
