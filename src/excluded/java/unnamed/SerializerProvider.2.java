/*
 * Returns the static TypeSerializerImpl.instance as this provider's SerializableType.
 */
package unnamed;

public final class SerializerProvider {
   public final SerializableType serializer() {
      return TypeSerializerImpl.instance;
   }
}
