/*
 * Its serializer() always returns the shared TopicSerializer instance.
 */
package unnamed;

public final class SerializerProvider2 {
    public final SerializableType serializer() {
        return TopicSerializer.INSTANCE;
    }
}
