/*
 * Gives access to the shared SerializerHolder8 instance as a serializer.
 */
package unnamed;

public final class SerializerCompanion8 {
   public final SerializableType serializer() {
      return SerializerHolder8.INSTANCE;
   }
}
