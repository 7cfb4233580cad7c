/*
 * Exposes the shared Holder9Serializer instance.
 */
package unnamed;

public final class SerializerHolder9 {
    public final ValueSerializer serializer() {
        return Holder9Serializer.INSTANCE;
    }
}
