/*
 * Wraps a Room database and, when constructed, creates an EventText bound to this holder with byte
 * 4 and an EventBus with byte 2.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ComponentHolder {
    public final RoomDatabase source;
    public final EventText listenerRelay;
    public final EventBus eventBus;

    public ComponentHolder(RoomDatabase source) {
        this.source = source;

        this.listenerRelay = new EventText(this, (byte) 4);
        this.eventBus = new EventBus((byte) 2);
    }
}
