/*
 * Returns the shared TimestampBylineSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class ResponseSerializerProvider {

    public final SerializableType serializer() {
        return TimestampBylineSerializer.INSTANCE;
    }
}
