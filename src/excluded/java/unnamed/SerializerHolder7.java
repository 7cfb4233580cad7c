/*
 * Supplies the shared HeldSerializer7 instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder7 {
   public final SerializableType serializer() {
      return HeldSerializer7.INSTANCE;
   }
}
