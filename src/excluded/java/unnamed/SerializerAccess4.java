/*
 * Returns the shared CompanionModelSerializer instance as a SerializableType.
 */
package unnamed;

public final class SerializerAccess4 {
    public final SerializableType serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
