/*
 * Returns the shared NavigationEventSerializer instance as this type's serializer.
 */
package unnamed;

public final class NavigationEventCompanion {

    public final SerializableType serializer() {
        return NavigationEventSerializer.INSTANCE;
    }
}
