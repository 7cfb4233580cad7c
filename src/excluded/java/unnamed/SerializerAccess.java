/*
 * Returns the shared SerializerImpl.INSTANCE on every call.
 */
package unnamed;

public final class SerializerAccess {
    public final SerializableType serializer() {
        return SerializerImpl.INSTANCE;
    }
}
