/*
 * Returns the shared UrlsConfigSerializer instance as this type's serializer.
 */
package unnamed;

public final class ParamSerializerCompanion {
    public final SerializableType serializer() {
        return UrlsConfigSerializer.INSTANCE;
    }
}
