/*
 * Supplies the shared MediaMetadataSerializer singleton as this model's SerializableType
 * serializer.
 */
package unnamed;

public final class ModelSerializers {
   public final SerializableType serializer() {
      return MediaMetadataSerializer.INSTANCE;
   }
}
