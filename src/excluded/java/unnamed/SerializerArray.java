/*
 * Stores, in a static array, one serializer made by im9.a.h from a p49 built on this class.
 */
package unnamed;

public final class SerializerArray {
   public static final zw5[] serializers;

   static {
      p49 reference = new p49(SerializerArray.class);
      serializers = new zw5[]{im9.a.h(reference)};
   }
}
