/*
 * Returns the shared AccessorSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerAccessor {
    public final SerializableType serializer() {
        return AccessorSerializer.INSTANCE;
    }
}
