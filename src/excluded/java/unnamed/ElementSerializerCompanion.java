/*
 * Returns Element's serializer as read through cachedSerializer.getValue().
 */
package unnamed;

public final class ElementSerializerCompanion {
    public final ax5 serializer() {
        return (ax5) Element.cachedSerializer.getValue();
    }
}
