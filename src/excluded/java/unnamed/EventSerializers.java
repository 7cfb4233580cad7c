/*
 * Hands out the shared EventTypeSerializer singleton as its serializer.
 */
package unnamed;

public final class EventSerializers {
    public final ax5 serializer() {
        return EventTypeSerializer.INSTANCE;
    }
}
