/*
 * Hands out the shared PageNavigationSerializer singleton as this provider's serializer.
 */
package unnamed;

public final class AltSerializerProvider {
    public final SerializableType serializer() {
        return PageNavigationSerializer.INSTANCE;
    }
}
