package unnamed;

public final class RecordCompanion {
    /**
     * Returns the one shared serializer instance for this record type.
     */
    public final TypeSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
