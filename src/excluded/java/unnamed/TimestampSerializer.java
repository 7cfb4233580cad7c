/*
 * Serializes and deserializes Timestamp values as a three-field structure: lastPublished,
 * firstPublished and comments, in that element order. Writing is handed to Timestamp's own write
 * method between the begin and end calls. Reading decodes elements by index until the decoder
 * returns -1. A bit mask records which fields arrived, and the mask is passed to the Timestamp
 * constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Comments;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Timestamp;

public final class TimestampSerializer implements Serializer {
   public static final TimestampSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TimestampSerializer serializer = new TimestampSerializer();
      INSTANCE = serializer;
      // Element indexes 0, 1 and 2 come from the order of these additions, and deserialize depends
      // on that order.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("Timestamp", serializer, 3);
      generated.addElement("lastPublished", false);
      generated.addElement("firstPublished", false);
      generated.addElement("comments", false);
      descriptor = generated;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueWriter writer, Object value) {
      Timestamp timestamp = (Timestamp) value;
      SerialDescriptor desc = TimestampSerializer.descriptor;
      CompositeEncoder encoder = writer.beginValue(desc);
      Timestamp.write$Self$abl_model(timestamp, encoder, desc);
      encoder.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder input) {
      SerialDescriptor desc = TimestampSerializer.descriptor;
      CompositeDecoder decoder = input.beginStructure(desc);
      // Bit 0 marks lastPublished, bit 1 firstPublished and bit 2 comments; example: only
      // lastPublished and comments arriving gives 1 | 4 = 5.
      int seenFields = 0;
      String lastPublished = null;
      String firstPublished = null;
      Comments comments = null;
      boolean reading = true;

      while (reading) {
         int index = decoder.decodeElementIndex(desc);
         // Index -1 ends the loop; any other index decodes one field.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index above 2 goes to throwUnknownField, and no Timestamp is built.
                     VariantHolder.throwUnknownField(index);
                     return null;
                  }

                  // Comments are decoded through CommentsSerializer rather than as a string.
                  comments = (Comments) decoder.q(desc, 2, CommentsSerializer.INSTANCE);
                  seenFields |= 4;
               } else {
                  firstPublished = decoder.decodeStringElement(desc, 1);
                  seenFields |= 2;
               }
            } else {
               lastPublished = decoder.decodeStringElement(desc, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Reached only after the decoder returns -1.
      decoder.endStructure(desc);
      // Fields that never arrived stay null, and the mask tells the constructor which ones were
      // seen.
      return new Timestamp(seenFields, lastPublished, firstPublished, comments, null);
   }

   @Override
   public final SerializableType[] getChildSerializers() {
      // The order matches the element indexes; only the comments serializer passes through
      // toSharedIfNeeded.
      return new SerializableType[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeNotificationUtils.toSharedIfNeeded(CommentsSerializer.INSTANCE)};
   }
}
