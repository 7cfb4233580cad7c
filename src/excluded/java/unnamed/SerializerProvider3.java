/*
 * Supplies the shared CollectionHeaderSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider3 {
    public final SerializableType serializer() {
        return CollectionHeaderSerializer.INSTANCE;
    }
}
