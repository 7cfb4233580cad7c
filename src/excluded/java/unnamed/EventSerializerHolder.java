/*
 * Exposes the single shared event serializer instance to callers that need a type serializer.
 */
package unnamed;

public final class EventSerializerHolder {
    public final TypeSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
