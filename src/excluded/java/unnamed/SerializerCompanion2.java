/*
 * Returns the shared EntrySerializer instance, the same object on every call.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final SerializableType serializer() {
        return EntrySerializer.INSTANCE;
    }
}
