/*
 * Supplies the shared TimestampSerializer instance as this holder's serializer.
 */
package unnamed;

public final class ModelSerializerHolder {
   public final SerializableType serializer() {
      return TimestampSerializer.INSTANCE;
   }
}
