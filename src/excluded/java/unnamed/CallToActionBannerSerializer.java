/*
 * Serializer for CallToActionBanner with three elements: title, buttons and an optional subtitle.
 * Its descriptor is built once when the class loads. Encoding hands the fields to the banner's own
 * write$Self$abl_model between beginStructure and endStructure. Decoding asks the decoder for
 * element indices until it gets -1, fills a local per index, and records each index read as a bit.
 * That mask then goes to the banner constructor together with the values. The buttons list uses
 * the banner's lazily resolved child serializer at slot 1.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner;

public final class CallToActionBannerSerializer implements GeneratedSerializer {
   public static final CallToActionBannerSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CallToActionBannerSerializer serializer = new CallToActionBannerSerializer();
      INSTANCE = serializer;
      // The element count 3 must equal the number of addElement calls. The boolean marks an
      // element as optional, so only subtitle may be absent from the input.
      SerialDescriptorBuilder builder = new SerialDescriptorBuilder("CallToActionBanner", serializer, 3);
      builder.addElement("title", false);
      builder.addElement("buttons", false);
      builder.addElement("subtitle", true);
      descriptor = builder;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CallToActionBanner banner = (CallToActionBanner)value;
      // A null value fails here with NullPointerException, before any structure is opened on the
      // encoder.
      banner.getClass();
      SerialDescriptor descriptor = CallToActionBannerSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      CallToActionBanner.write$Self$abl_model(banner, composite, descriptor);
      composite.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CallToActionBannerSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CallToActionBanner.$childSerializers;
      // Drops to 0 when the decoder reports -1, meaning no elements are left.
      int reading = 1;
      // Bit i is set once element i has been read. For example, input with only title and subtitle
      // gives 1 | 4 = 5. The constructor receives this mask to tell present elements from missing
      // ones.
      int seenMask = 0;
      String title = null;
      List buttons = null;
      String subtitle = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than 0, 1 or 2 is passed to throwUnknownIndex. The null
                     // return is reached only if that call comes back normally.
                     ErrorUtils.throwUnknownIndex(index);
                     return null;
                  }

                  subtitle = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE);
                  seenMask |= 4;
               } else {
                  // The current list is passed as the previous value, so a repeated buttons
                  // element is decoded with the earlier list available.
                  buttons = (List)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), buttons);
                  seenMask |= 2;
               }
            } else {
               title = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      // The trailing null is passed as the constructor's last argument.
      return new CallToActionBanner(seenMask, title, buttons, subtitle, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = CallToActionBanner.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must follow the element indices 0, 1 and 2. The subtitle serializer is wrapped as
      // nullable to match its optional, nullable element.
      return new KSerializer[]{stringSerializer, (KSerializer)childSerializers[1].getValue(), Lists.nullable(stringSerializer)};
   }
}
