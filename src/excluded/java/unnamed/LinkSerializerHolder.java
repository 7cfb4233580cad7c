/*
 * Hands out the single shared LinkDataSerializer instance as the serializer.
 */
package unnamed;

public final class LinkSerializerHolder {
    public final KSerializer serializer() {
        return LinkDataSerializer.INSTANCE;
    }
}
