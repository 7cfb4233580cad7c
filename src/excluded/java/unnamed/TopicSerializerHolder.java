/*
 * Hands out the single shared TopicSerializer instance as the serializer.
 */
package unnamed;

public final class TopicSerializerHolder {
    public final KSerializer serializer() {
        return TopicSerializer.INSTANCE;
    }
}
