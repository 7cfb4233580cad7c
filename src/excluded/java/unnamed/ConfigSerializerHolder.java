/*
 * Returns the shared ConfigSerializer instance to callers that need it as a KSerializer.
 */
package unnamed;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
