/*
 * Supplies the shared ItemSerializer instance as this holder's serializer.
 */
package unnamed;

public final class ItemSerializerHolder {
   public final SerializableType serializer() {
      return ItemSerializer.INSTANCE;
   }
}
