/*
 * Encodes and decodes Carousel values with a six-element descriptor built once in the static
 * block. serialize opens a structure and hands element writing to Carousel's own write method.
 * deserialize reads elements in whatever order the decoder reports them, records each index it
 * reads as a bit in seenMask, and passes that mask to the Carousel constructor. childSerializers
 * lists the serializer for each element in index order, with the header wrapped as nullable.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.CarouselPresentation;

public final class CarouselSerializer implements Serializer {
   public static final CarouselSerializer INSTANCE = new CarouselSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueWriter encoder, Object value) {
      Carousel carousel = (Carousel)value;
      SerialDescriptor descriptor = CarouselSerializer.descriptor;
      CompositeEncoder output = encoder.beginValue(descriptor);
      Carousel.write$Self$abl_model(carousel, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CarouselSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Elements 0, 2 and 4 use serializers held lazily in Carousel's table; the other elements
      // use primitive or fixed serializers.
      LazySerializer[] serializers = Carousel.$childSerializers;
      boolean reading = true;
      List items = null;
      CarouselPresentation presentation = null;
      List trackedEvents = null;
      SectionHeader header = null;
      boolean hasPageIndicator = false;
      float aspectRatio = 0.0F;
      // Bit n is set when element n is read; for example, reading items, aspectRatio and header
      // gives 1 | 2 | 32 = 35.
      int seenMask = 0;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // An index of -1 means the decoder has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               items = (List)input.decodeSerializableElement(descriptor, 0, (Factory)serializers[0].getValue(), items);
               seenMask |= 1;
               break;
            case 1:
               aspectRatio = input.decodeFloatElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               presentation = (CarouselPresentation)input.decodeSerializableElement(descriptor, 2, (Factory)serializers[2].getValue(), presentation);
               seenMask |= 4;
               break;
            case 3:
               hasPageIndicator = input.decodeBooleanElement(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               trackedEvents = (List)input.decodeSerializableElement(descriptor, 4, (Factory)serializers[4].getValue(), trackedEvents);
               seenMask |= 16;
               break;
            case 5:
               // Header is the only element decoded as nullable, which matches its optional flag
               // in the descriptor.
               header = (SectionHeader)input.decodeNullableSerializableElement(descriptor, 5, SectionHeaderSerializer.INSTANCE);
               seenMask |= 32;
               break;
            default:
               // Any index outside 0 to 5 goes to the unknown-field handler.
               VariantHolder.throwUnknownField(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      // Elements that were never read still hold their initial null, false or 0.0 here; the mask
      // tells the constructor which elements were read.
      return new Carousel(seenMask, items, aspectRatio, presentation, hasPageIndicator, trackedEvents, header, null);
   }

   @Override
   public final SerializableType[] childSerializers() {
      LazySerializer[] serializers = Carousel.$childSerializers;
      // The order must match the descriptor's element indices 0 to 5.
      return new SerializableType[]{(SerializableType)serializers[0].getValue(), FloatSerializer.INSTANCE, (SerializableType)serializers[2].getValue(), BooleanSerializer.INSTANCE, (SerializableType)serializers[4].getValue(), ComposeNotificationUtils.nullable(SectionHeaderSerializer.INSTANCE)};
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("Carousel", INSTANCE, 6);
      generated.addElement("items", false);
      generated.addElement("aspectRatio", false);
      generated.addElement("presentation", false);
      generated.addElement("hasPageIndicator", false);
      generated.addElement("trackedEvents", false);
      // Only header is added with the optional flag set to true.
      generated.addElement("header", true);
      descriptor = generated;
   }
}
