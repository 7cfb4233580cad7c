/*
 * Returns the shared ImageSourceSerializer instance from serializer().
 */
package unnamed;

public final class SerializerAccess3 {
    public final SerializableType serializer() {
        return ImageSourceSerializer.INSTANCE;
    }
}
