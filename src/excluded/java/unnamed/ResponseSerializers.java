/*
 * Returns the single ListItemResponseSerializer instance as the serializer for this type.
 */
package unnamed;

public final class ResponseSerializers {
    public final SerializableType serializer() {
        return ListItemResponseSerializer.INSTANCE;
    }
}
