/*
 * Returns the shared HolderSerializer instance on every call to serializer.
 */
package unnamed;

public final class SerializerHolder16 {

    public final TypeSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
