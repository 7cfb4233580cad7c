/*
 * Hands out the shared CompanionSerializer instance as the serializer.
 */
package unnamed;

public final class ServicesConfigCompanion {
    public final SerializableType serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
