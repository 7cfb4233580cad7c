/*
 * Returns the shared TrackerSerializer instance as this type's serializer.
 */
package unnamed;

public final class ConfigSerializerHolder2 {
    public final SerializableType serializer() {
        return TrackerSerializer.INSTANCE;
    }
}
