/*
 * Returns the shared SportTopicPageDataResponseSerializer instance on each call.
 */
package unnamed;

public final class SerializerHolder11 {
    public final SerializableType serializer() {
        return SportTopicPageDataResponseSerializer.INSTANCE;
    }
}
