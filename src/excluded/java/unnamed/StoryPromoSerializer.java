/*
 * Encodes and decodes StoryPromo values. A static descriptor lists ten field names in index order.
 * Writing delegates to the model's own write method inside a composite. Reading loops over the
 * field indices reported by the decoder, keeping each value and setting one bit per field in a
 * mask that the model constructor receives.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class StoryPromoSerializer implements ms4 {
   public static final StoryPromoSerializer INSTANCE = new StoryPromoSerializer();
   private static final vta descriptor;

   static {
      // Each j call adds one field name in index order. The flag is true for exactly the six
      // fields at indices 4 to 9, the same fields that d reads with q and that e wraps with ru4.B.
      sp8 builder = new sp8("StoryPromo", INSTANCE, 10);
      builder.j("style", false);
      builder.j("languageCode", false);
      builder.j("text", false);
      builder.j("link", false);
      builder.j("subtext", true);
      builder.j("uasToken", true);
      builder.j("updated", true);
      builder.j("attribution", true);
      builder.j("image", true);
      builder.j("badges", true);
      descriptor = builder;
   }

   @Override
   public final vta a() {
      return descriptor;
   }

   @Override
   public final void b(jl3 encoder, Object value) {
      StoryPromo promo = (StoryPromo) value;
      vta descriptor = StoryPromoSerializer.descriptor;
      lv1 composite = encoder.c(descriptor);
      // StoryPromo writes its own fields. The composite must then be closed with b.
      StoryPromo.write$Self$abl_model(promo, composite, descriptor);
      composite.b(descriptor);
   }

   @Override
   public final ax5[] e() {
      // Serializers are listed in field-index order. Entries 0 and 9 come from StoryPromo's own
      // array through getValue, and entries 4 to 9 are wrapped by ru4.B.
      x56[] childSerializers = StoryPromo.$childSerializers;
      ax5 styleSerializer = (ax5) childSerializers[0].getValue();
      lrb stringSerializer = lrb.a;
      return new ax5[]{
         styleSerializer,
         stringSerializer,
         stringSerializer,
         LinkSerializer.INSTANCE,
         ru4.B(stringSerializer),
         ru4.B(stringSerializer),
         ru4.B(stringSerializer),
         ru4.B(AttributionSerializer.INSTANCE),
         ru4.B(ImageSerializer.INSTANCE),
         ru4.B((ax5) childSerializers[9].getValue())
      };
   }

   @Override
   public final Object d(mp2 decoder) {
      vta descriptor = StoryPromoSerializer.descriptor;
      kv1 composite = decoder.c(descriptor);
      x56[] childSerializers = StoryPromo.$childSerializers;
      // Bit n is set when field n is read. For example, input with only style, languageCode, text
      // and link yields 1 | 2 | 4 | 8 = 15.
      boolean running = true;
      int mask = 0;
      PromoStyle style = null;
      String languageCode = null;
      String text = null;
      Link link = null;
      String subtext = null;
      String uasToken = null;
      String updated = null;
      Attribution attribution = null;
      Image image = null;
      List badges = null;

      while (running) {
         // j returns the next field index, or -1 at the end. The switch accepts fields in any
         // order, and any field that never arrives stays null.
         int index = composite.j(descriptor);
         switch (index) {
            case -1:
               running = false;
               continue;
            case 0:
               // The current value is passed back in, so a repeated style field is decoded with
               // the earlier value available.
               style = (PromoStyle) composite.r(descriptor, 0, (k23) childSerializers[0].getValue(), style);
               mask |= 1;
               continue;
            case 1:
               languageCode = composite.n(descriptor, 1);
               mask |= 2;
               continue;
            case 2:
               text = composite.n(descriptor, 2);
               mask |= 4;
               continue;
            case 3:
               link = (Link) composite.r(descriptor, 3, LinkSerializer.INSTANCE, link);
               mask |= 8;
               continue;
            case 4:
               subtext = (String) composite.q(descriptor, 4, lrb.a);
               mask |= 16;
               continue;
            case 5:
               uasToken = (String) composite.q(descriptor, 5, lrb.a);
               mask |= 32;
               continue;
            case 6:
               updated = (String) composite.q(descriptor, 6, lrb.a);
               mask |= 64;
               continue;
            case 7:
               attribution = (Attribution) composite.q(descriptor, 7, AttributionSerializer.INSTANCE);
               mask |= 128;
               continue;
            case 8:
               image = (Image) composite.q(descriptor, 8, ImageSerializer.INSTANCE);
               mask |= 256;
               continue;
            case 9:
               badges = (List) composite.q(descriptor, 9, (k23) childSerializers[9].getValue());
               mask |= 512;
               continue;
            default:
               // An index outside 0 to 9 is handed to ya1.d, and null is returned without closing
               // the composite.
               ya1.d(index);
               return null;
         }
      }

      composite.b(descriptor);
      // The mask tells the constructor which of the ten fields were present in the input.
      return new StoryPromo(mask, style, languageCode, text, link, subtext, uasToken, updated, attribution, image, badges, null);
   }
}
