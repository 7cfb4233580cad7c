/*
 * Returns the shared SerializerProvider10Serializer.a instance.
 */
package unnamed;

public final class SerializerProvider10 {
    public final ax5 serializer() {
        return SerializerProvider10Serializer.a;
    }
}
