/*
 * Gives access to the ProvidedItemSerializer singleton.
 */
package unnamed;

public final class SerializerProvider7 {
    public final SerializableType serializer() {
        return ProvidedItemSerializer.INSTANCE;
    }
}
