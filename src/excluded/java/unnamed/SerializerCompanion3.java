package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the shared MediaSelectorConfigSerializer instance; nothing is created per
     * call.
     */
    public final SerializableType serializer() {
        return MediaSelectorConfigSerializer.INSTANCE;
    }
}
