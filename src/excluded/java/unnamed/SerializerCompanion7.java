/*
 * Returns the shared LiveBadgeSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion7 {
    public final ax5 serializer() {
        return LiveBadgeSerializer.INSTANCE;
    }
}
