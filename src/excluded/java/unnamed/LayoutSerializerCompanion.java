/*
 * Returns the shared LayoutSerializer instance as this type's serializer.
 */
package unnamed;

public final class LayoutSerializerCompanion {
    public final SerializableType serializer() {
        return LayoutSerializer.INSTANCE;
    }
}
