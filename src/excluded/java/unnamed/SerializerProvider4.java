/*
 * Returns the shared ItemSerializer singleton as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final SerializableType serializer() {
        return ItemSerializer.INSTANCE;
    }
}
