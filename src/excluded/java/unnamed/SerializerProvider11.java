/*
 * Returns SerializerImpl11.INSTANCE as the serializer on each call.
 */
package unnamed;

public final class SerializerProvider11 {
   public final SerializableType serializer() {
      return SerializerImpl11.INSTANCE;
   }
}
