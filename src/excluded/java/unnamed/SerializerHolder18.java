/*
 * Returns the shared ItemSerializer instance as the serializer for this type.
 */
package unnamed;

public final class SerializerHolder18 {
    public final SerializableType serializer() {
        return ItemSerializer.INSTANCE;
    }
}
