/*
 * Returns the value held by SerializerCache.serializer, cast to SerializableType.
 */
package unnamed;

public final class SerializerProvider5 {
    public final SerializableType serializer() {
        return (SerializableType) SerializerCache.serializer.getValue();
    }
}
