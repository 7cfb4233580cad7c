/*
 * Singleton whose serializer() returns a new ByteSerializer built with byte 0 on every call.
 */
package unnamed;

public final class SerializerHolder4 {
    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();

    public final SerializableType serializer() {
        return new ByteSerializer((byte) 0);
    }
}
