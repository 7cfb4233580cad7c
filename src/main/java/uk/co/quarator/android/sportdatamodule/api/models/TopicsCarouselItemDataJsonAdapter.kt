/*
 * Reads any JSON object into a new TopicsCarouselItemData, discarding every key, and writes it
 * back as an empty object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicsCarouselItemDataJsonAdapter(moshi: Moshi) :
      JsonAdapter<TopicsCarouselItemData>() {
   /**
    * With no names registered, selectName returns -1 for every key, so only the skip branch ever
    * runs.
    */
   private val options: JsonReader.Options = JsonReader.Options.of()

   override fun fromJson(reader: JsonReader): TopicsCarouselItemData {
      reader.beginObject()
      // The loop still has to consume each name and value so that endObject finds the reader at
      // the closing brace.
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return TopicsCarouselItemData(
      )
   }

   override fun toJson(writer: JsonWriter, value_: TopicsCarouselItemData?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.endObject()
   }

   override fun toString(): String =
      buildString(44) {
         append("GeneratedJsonAdapter(").append("TopicsCarouselItemData").append(')')
      }
}
