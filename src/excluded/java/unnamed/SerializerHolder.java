/*
 * Returns the shared PayloadSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final SerializableType serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
