/*
 * Serializer for NotificationTagDetailsResponse whose descriptor has three string fields: product,
 * type and tagGroup, at indices 0 to 2. b() opens a structure on the encoder, lets the response
 * write its own fields, then closes it. d() reads fields by index until -1, records each one seen
 * in a bit mask and passes that mask to the constructor. e() gives one wrapped string serializer
 * per field.
 */
package unnamed;

import uk.co.quarator.authtoolkit.notifications.NotificationTagDetailsResponse;

public final class NotificationTagDetailsResponseSerializer implements ms4 {
   public static final NotificationTagDetailsResponseSerializer INSTANCE;
   private static final vta descriptor;

    @Override
   public final vta a() {
      return descriptor;
   }

    @Override
   public final void b(jl3 encoder, Object value) {
      NotificationTagDetailsResponse response = (NotificationTagDetailsResponse) value;
      vta serialDescriptor = descriptor;
      lv1 output = encoder.c(serialDescriptor);
      NotificationTagDetailsResponse.write$Self$authtoolkitlibrary_release(response, output, serialDescriptor);
      output.b(serialDescriptor);
   }

    @Override
   public final Object d(mp2 decoder) {
      vta serialDescriptor = descriptor;
      kv1 input = decoder.c(serialDescriptor);
      boolean reading = true;
      String tagGroup = null;
      String product = null;
      String type = null;
      // Bit 1 is product, 2 is type and 4 is tagGroup. For example, reading only product and
      // tagGroup gives 5, and the unread field stays null.
      int mask = 0;

      while(reading) {
         int index = input.j(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than -1, 0, 1 or 2 goes to throwUnknownField; null is
                     // returned only if that call returns.
                     VariantHolder.throwUnknownField(index);
                     return null;
                  } else {
                     tagGroup = (String)input.q(descriptor, 2, lrb.a);
                     mask |= 4;
                  }
               } else {
                  type = (String)input.q(descriptor, 1, lrb.a);
                  mask |= 2;
               }
            } else {
               product = (String)input.q(descriptor, 0, lrb.a);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Closes the structure opened by c() once the end marker has been read.
      input.b(descriptor);
      return new NotificationTagDetailsResponse(mask, product, type, tagGroup, null);
   }

    @Override
   public final ax5[] e() {
      lrb stringSerializer = lrb.a;
      // The order matches the descriptor, with the same ru4.B wrapping applied to the string
      // serializer for each of the three fields.
      return new ax5[]{ru4.B(stringSerializer), ru4.B(stringSerializer), ru4.B(stringSerializer)};
   }
    
    static {
      NotificationTagDetailsResponseSerializer serializer = new NotificationTagDetailsResponseSerializer();
      INSTANCE = serializer;
      sp8 generatedDescriptor = new sp8("uk.co.quarator.authtoolkit.notifications.NotificationTagDetailsResponse", serializer, 3);

      // Registration order gives product, type and tagGroup the indices 0, 1 and 2 that d()
      // switches on.
      generatedDescriptor.j("product", false);
      generatedDescriptor.j("type", false);
      generatedDescriptor.j("tagGroup", false);
      descriptor = generatedDescriptor;
    }
}
