/*
 * Serializes and deserializes PageNavigation with a one-element descriptor whose single element,
 * items, is marked not optional. Writing hands field output to PageNavigation's own write method
 * between opening and closing the structure. Reading decodes items with the list serializer taken
 * lazily from PageNavigation's child serializer table and passes a presence mask to the
 * constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation;

public final class PageNavigationSerializer implements Serializer {
   public static final PageNavigationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public PageNavigationSerializer() {
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void write(ValueWriter encoder, Object value) {
      PageNavigation navigation = (PageNavigation) value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginValue(serialDesc);
      PageNavigation.write$Self$abl_model(navigation, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object read(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      LazySerializer[] childSerializers = PageNavigation.$childSerializers;
      int reading = 1;
      int bitMask = 0;
      List items = null;

      while (reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
         case -1:
            reading = 0;
            break;
         case 0:
            // The current items value is passed in as the previous value, so a repeated items
            // element is decoded with the earlier list available to the serializer.
            items = (List) input.decodeSerializableElement(serialDesc, 0, (ChildItemSerializer) childSerializers[0].getValue(), items);
            // The mask stays 0 if items never appears; the constructor receives it as is.
            bitMask |= 1;
            break;
         default:
            VariantHolder.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      return new PageNavigation(bitMask, items, null);
   }

   @Override
   public final SerializableType[] childSerializers() {
      return new SerializableType[]{(SerializableType) PageNavigation.$childSerializers[0].getValue()};
   }

   static {
      PageNavigationSerializer serializer = new PageNavigationSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("PageNavigation", serializer, 1);
      generatedDescriptor.addElement("items", false);
      descriptor = generatedDescriptor;
   }
}
