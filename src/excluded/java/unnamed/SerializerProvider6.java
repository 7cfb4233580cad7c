/*
 * Returns the shared PayloadSerializer instance as the serializer for this type.
 */
package unnamed;

public final class SerializerProvider6 {
    public final SerializableType serializer() {
        return PayloadSerializer.instance;
    }
}
