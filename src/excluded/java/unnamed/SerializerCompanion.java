/*
 * serializer() returns the shared ItemTypeSerializer instance and creates nothing on each call.
 */
package unnamed;

public final class SerializerCompanion {
    public final SerializableType serializer() {
        return ItemTypeSerializer.INSTANCE;
    }
}
