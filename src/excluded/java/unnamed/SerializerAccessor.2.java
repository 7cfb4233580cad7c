/*
 * Returns the shared ExternalLinksConfigSerializer instance on every call.
 */
package unnamed;

public final class SerializerAccessor {
    public final SerializableType serializer() {
        return ExternalLinksConfigSerializer.INSTANCE;
    }
}
