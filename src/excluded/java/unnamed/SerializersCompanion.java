/*
 * Exposes ItemSerializers.INSTANCE as the serializer.
 */
package unnamed;

public final class SerializersCompanion {
    public final SerializableType serializer() {
        return ItemSerializers.INSTANCE;
    }
}
