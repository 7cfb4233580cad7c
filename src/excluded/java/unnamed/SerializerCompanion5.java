package unnamed;

/**
 * Companion whose serializer() returns the shared ConfigSerializer instance.
 */
public final class SerializerCompanion5 {
    public final SerializableType serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
