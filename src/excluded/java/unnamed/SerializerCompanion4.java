package unnamed;

public final class SerializerCompanion4 {
    public final SerializableType serializer() {
        return CopyrightItemSerializer.INSTANCE;
    }
}
