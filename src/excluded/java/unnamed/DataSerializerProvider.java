/*
 * Hands out the shared ImageMetadataSerializer singleton as this provider's serializer.
 */
package unnamed;

public final class DataSerializerProvider {
    public final SerializableType serializer() {
        return ImageMetadataSerializer.INSTANCE;
    }
}
