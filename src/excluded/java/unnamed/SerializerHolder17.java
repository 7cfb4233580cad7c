/*
 * Returns the FavouriteStorySerializer singleton from its serializer method.
 */
package unnamed;

public final class SerializerHolder17 {
    public final SerializableType serializer() {
        return FavouriteStorySerializer.INSTANCE;
    }
}
