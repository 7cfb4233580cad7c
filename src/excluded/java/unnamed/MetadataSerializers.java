/*
 * Exposes the shared SportMetadataResponseSerializer instance as this type's serializer.
 */
package unnamed;

public final class MetadataSerializers {
    public final SerializableType serializer() {
        return SportMetadataResponseSerializer.INSTANCE;
    }
}
