package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageMetadata;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text;

public final class ImageMetadataSerializer implements Serializer {
   public static final ImageMetadataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public ImageMetadataSerializer() {
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void write(ValueWriter encoder, Object value) {
      ImageMetadata metadata = (ImageMetadata) value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginValue(serialDesc);
      ImageMetadata.write$Self$abl_model(metadata, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object read(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Loop flag; set to 0 when the decoder reports -1, which ends the element list.
      int reading = 1;
      int bitMask = 0;
      String firstValue = null;
      String caption = null;
      String copyrightText = null;
      Text captionWithStyle = null;

      while (reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
         case -1:
            reading = 0;
            break;
         case 0:
            firstValue = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE);
            // Bits 1, 2, 4 and 8 mark elements 0 to 3; reading only caption and captionWithStyle
            // leaves the mask at 2 | 8 = 10.
            bitMask |= 1;
            break;
         case 1:
            caption = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE);
            bitMask |= 2;
            break;
         case 2:
            copyrightText = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE);
            bitMask |= 4;
            break;
         case 3:
            captionWithStyle = (Text) input.decodeNullableSerializableElement(serialDesc, 3, TextSerializer.INSTANCE);
            bitMask |= 8;
            break;
         default:
            // An index outside 0..3 goes to throwUnknownField; the return after it is reached only
            // if that call returns.
            VariantHolder.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      return new ImageMetadata(bitMask, firstValue, caption, copyrightText, captionWithStyle, null);
   }

   @Override
   public final SerializableType[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must match the descriptor's element indices: three string serializers, then the Text
      // serializer.
      return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(TextSerializer.INSTANCE)};
   }

   static {
      ImageMetadataSerializer serializer = new ImageMetadataSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ImageMetadata", serializer, 4);
      generatedDescriptor.addElement("", true);
      generatedDescriptor.addElement("caption", true);
      generatedDescriptor.addElement("copyrightText", true);
      generatedDescriptor.addElement("captionWithStyle", true);
      descriptor = generatedDescriptor;
   }
}
