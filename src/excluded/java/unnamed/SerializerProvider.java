/*
 * Returns the shared DefaultSerializer instance from serializer().
 */
package unnamed;

public final class SerializerProvider {
    public final SerializableType serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
