/*
 * Returns the serializer held in SerializerHolder.INSTANCE every time it is asked.
 */
package unnamed;

public final class SerializerProvider9 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
