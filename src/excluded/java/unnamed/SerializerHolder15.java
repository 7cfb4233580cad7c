/*
 * Supplies the shared SerializerHolder14 instance as its serializer.
 */
package unnamed;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return SerializerHolder14.INSTANCE;
    }

}
