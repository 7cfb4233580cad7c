/*
 * Supplies the shared ModelSerializer instance as the serializer.
 */
package unnamed;

public final class TrackerSerializers {

    public final SerializableType serializer() {
        return ModelSerializer.INSTANCE;
    }
}
