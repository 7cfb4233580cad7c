/*
 * Companion accessor that always returns Element2Serializer.INSTANCE.
 */
package unnamed;

public final class ElementCompanionSerializer {
    public final ax5 serializer() {
        return Element2Serializer.INSTANCE;
    }
}
