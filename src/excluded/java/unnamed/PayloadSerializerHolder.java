package unnamed;

public final class PayloadSerializerHolder {
    /**
     * Always returns the shared SearchResponseMetadataSerializer singleton, never a new instance.
     */
    public final SerializableType serializer() {
        return SearchResponseMetadataSerializer.INSTANCE;
    }
}
