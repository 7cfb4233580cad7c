/*
 * Hands out the shared serializer instance for presence options.
 */
package unnamed;

public final class SerializerHolder13 {
    public final SerializableType serializer() {
        return (SerializableType) PresenceOptionSerializer.INSTANCE;
    }
}
