/*
 * Serializer for ModalButton with four required elements: style, text, link and
 * accessibleDescription. The descriptor is built once when the class loads. Encoding hands the
 * fields to the button's own write$Self$abl_model between beginStructure and endStructure.
 * Decoding takes element indices from the decoder until it gets -1, stores each value in a local,
 * and sets one bit per index read. That mask and the values go to the ModalButton constructor,
 * with a trailing null.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ModalButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class ModalButtonSerializer implements GeneratedSerializer {
   public static final ModalButtonSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ModalButtonSerializer serializer = new ModalButtonSerializer();
      INSTANCE = serializer;
      // The element count 4 must equal the number of addElement calls below. All four are marked
      // non-optional.
      SerialDescriptorBuilder builder = new SerialDescriptorBuilder("ModalButton", serializer, 4);
      builder.addElement("style", false);
      builder.addElement("text", false);
      builder.addElement("link", false);
      builder.addElement("accessibleDescription", false);
      descriptor = builder;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ModalButton button = (ModalButton)value;
      // A null value fails here with NullPointerException, before any structure is opened on the
      // encoder.
      button.getClass();
      SerialDescriptor descriptor = ModalButtonSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      ModalButton.write$Self$abl_model(button, composite, descriptor);
      composite.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ModalButtonSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Drops to 0 when the decoder reports -1, meaning no elements are left.
      int reading = 1;
      // One bit per element read. All four present gives 1 | 2 | 4 | 8 = 15, and text plus link
      // alone gives 2 | 4 = 6.
      int seenMask = 0;
      String style = null;
      String text = null;
      Link link = null;
      String accessibleDescription = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index other than 0 to 3 is passed to throwUnknownIndex. The null
                        // return is reached only if that call comes back normally.
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                     }

                     accessibleDescription = composite.decodeStringElement(descriptor, 3);
                     seenMask |= 8;
                  } else {
                     // Link is decoded with LinkSerializer, and the previously read link is passed
                     // along in case the element repeats.
                     link = (Link)composite.decodeSerializableElement(descriptor, 2, LinkSerializer.INSTANCE, link);
                     seenMask |= 4;
                  }
               } else {
                  text = composite.decodeStringElement(descriptor, 1);
                  seenMask |= 2;
               }
            } else {
               style = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      return new ModalButton(seenMask, style, text, link, accessibleDescription, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must follow the element indices. Slot 2 is the link serializer and the other three
      // are the string serializer.
      return new KSerializer[]{stringSerializer, stringSerializer, LinkSerializer.INSTANCE, stringSerializer};
   }
}
