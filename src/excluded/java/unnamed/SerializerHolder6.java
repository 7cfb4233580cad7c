/*
 * Its serializer() always returns the shared PayloadSerializer instance.
 */
package unnamed;

public final class SerializerHolder6 {
    public final SerializableType serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
