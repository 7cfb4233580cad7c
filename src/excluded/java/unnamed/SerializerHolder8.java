/*
 * Returns the shared HeldSerializer singleton on every call.
 */
package unnamed;

public final class SerializerHolder8 {
    public final SerializableType serializer() {
        return HeldSerializer.INSTANCE;
    }
}
