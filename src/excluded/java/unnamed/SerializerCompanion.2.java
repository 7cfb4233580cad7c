/*
 * Its serializer method returns the shared TemperatureSerializer.INSTANCE each time.
 */
package unnamed;

public final class SerializerCompanion {
    public final SerializableType serializer() {
        return TemperatureSerializer.INSTANCE;
    }
}
