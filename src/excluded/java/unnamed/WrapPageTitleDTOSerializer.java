/*
 * Encodes and decodes WrapPageTitleDTO, a title held under six language codes. en and cy are
 * handled as plain strings, and the other four through the string serializer as nullable entries.
 * Decoding reads field indices until -1, sets bit n of a mask for each field n seen, and passes
 * that mask to the DTO constructor.
 */
package unnamed;

public final class WrapPageTitleDTOSerializer implements ms4 {
   public static final WrapPageTitleDTOSerializer INSTANCE = new WrapPageTitleDTOSerializer();
   private static final vta descriptor;

   static {
      // All six names are added with the flag false, in the same index order that b and d use.
      sp8 builder = new sp8("uk.co.quarator.psfv.playbackexperience.data.WrapPageTitleDTO", INSTANCE, 6);
      builder.j("en", false);
      builder.j("cy", false);
      builder.j("ar", false);
      builder.j("es", false);
      builder.j("hi", false);
      builder.j("ru", false);
      descriptor = builder;
   }

   @Override
   public final vta a() {
      return descriptor;
   }

   @Override
   public final void b(jl3 encoder, Object value) {
      WrapPageTitleDTO title = (WrapPageTitleDTO) value;
      vta descriptor = WrapPageTitleDTOSerializer.descriptor;
      lv1 composite = encoder.c(descriptor);
      // w writes en and cy directly. z writes the other four with the string serializer passed
      // explicitly, the same serializer that e wraps with ru4.B for those indices.
      composite.w(descriptor, 0, title.en);
      composite.w(descriptor, 1, title.cy);
      lrb stringSerializer = lrb.a;
      composite.z(descriptor, 2, stringSerializer, title.ar);
      composite.z(descriptor, 3, stringSerializer, title.es);
      composite.z(descriptor, 4, stringSerializer, title.hi);
      composite.z(descriptor, 5, stringSerializer, title.ru);
      composite.b(descriptor);
   }

   @Override
   public final ax5[] e() {
      lrb stringSerializer = lrb.a;
      return new ax5[]{
         stringSerializer,
         stringSerializer,
         ru4.B(stringSerializer),
         ru4.B(stringSerializer),
         ru4.B(stringSerializer),
         ru4.B(stringSerializer)
      };
   }

   @Override
   public final Object d(mp2 decoder) {
      vta descriptor = WrapPageTitleDTOSerializer.descriptor;
      kv1 composite = decoder.c(descriptor);
      boolean running = true;
      // Example: input containing en, cy and ru gives a mask of 1 | 2 | 32 = 35.
      int mask = 0;
      String en = null;
      String cy = null;
      String ar = null;
      String es = null;
      String hi = null;
      String ru = null;

      while (running) {
         int index = composite.j(descriptor);
         switch (index) {
            case -1:
               running = false;
               continue;
            case 0:
               en = composite.n(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               cy = composite.n(descriptor, 1);
               mask |= 2;
               continue;
            case 2:
               ar = (String) composite.q(descriptor, 2, lrb.a);
               mask |= 4;
               continue;
            case 3:
               es = (String) composite.q(descriptor, 3, lrb.a);
               mask |= 8;
               continue;
            case 4:
               hi = (String) composite.q(descriptor, 4, lrb.a);
               mask |= 16;
               continue;
            case 5:
               ru = (String) composite.q(descriptor, 5, lrb.a);
               mask |= 32;
               continue;
            default:
               // An unknown index is handed to ya1.d, and null is returned before the composite is
               // closed.
               ya1.d(index);
               return null;
         }
      }

      composite.b(descriptor);
      return new WrapPageTitleDTO(mask, en, cy, ar, es, hi, ru);
   }
}
