/*
 * Serializes the date type as a plain string: serialize writes its toString, and deserialize reads
 * a string back. When the fetched format is the same object as the holder's current value, the
 * text goes through trimZeros and java.time parsing, and a DateTimeParseException is rethrown as
 * InvalidDateException. Otherwise the format object parses the text itself.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class LocalDateSerializer implements KSerializer {
   public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
   /**
    * Primitive string descriptor named for kotlinx.datetime.LocalDate, shared by every use through
    * the singleton.
    */
   public static final StringPrimitiveDescriptor descriptor = ResultUtils.primitiveDescriptor("kotlinx.datetime.LocalDate");

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      KotlinLocalDate date = (KotlinLocalDate) value;
      encoder.encodeString(date.toString());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      String text = decoder.decodeString();
      int formatsFlag = IsoDateFormats.stableFlag;
      DispatchScope formatHolder = IsoDateFormatHolder.isoFormat;
      Converter2 format = (Converter2) formatHolder.getValue();
      // the default ISO format is parsed directly with java.time
      if (format == (Converter2) formatHolder.getValue()) {
         LocalDate parsed;
         try {
            String isoString = text.toString();
            parsed = LocalDate.parse(ComposeStrings.trimZeros(6, isoString));
         } catch (DateTimeParseException e) {
            throw new InvalidDateException(e);
         }

         return new KotlinLocalDate(parsed);
      } else {
         return (KotlinLocalDate) format.parse(text);
      }
   }
}
