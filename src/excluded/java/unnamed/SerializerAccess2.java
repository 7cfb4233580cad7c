/*
 * Returns the shared SerializerHolder5.INSTANCE as the serializer, without creating anything.
 */
package unnamed;

public final class SerializerAccess2 {
   public final SerializableType serializer() {
      return SerializerHolder5.INSTANCE;
   }
}
