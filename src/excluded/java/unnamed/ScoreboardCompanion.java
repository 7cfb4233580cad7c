package unnamed;

public final class ScoreboardCompanion {
    /**
     * Returns the shared ScoreboardSerializer instance.
     */
    public final Serializer serializer() {
        return ScoreboardSerializer.INSTANCE;
    }
}
