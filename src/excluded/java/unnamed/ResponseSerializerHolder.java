/*
 * Returns the single ResponseItemSerializer instance as the serializer for this type.
 */
package unnamed;

public final class ResponseSerializerHolder {
    public final SerializableType serializer() {
        return ResponseItemSerializer.INSTANCE;
    }
}
