/*
 * Supplies the shared HttpInvalidResponseErrorSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder14 {
    public final ax5 serializer() {
        return HttpInvalidResponseErrorSerializer.INSTANCE;
    }
}
