package unnamed;

public final class ScoreboardCompanion {
    /**
     * Returns the shared SpecificWidthsSerializer instance.
     */
    public final SerializableType serializer() {
        return SpecificWidthsSerializer.INSTANCE;
    }
}
