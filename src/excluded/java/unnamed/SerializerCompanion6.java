/*
 * Returns the shared ItemSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion6 {
    public final TypeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
