/*
 * Reads and writes TopicsCarouselItem as an object whose only key, "data", is required and decoded
 * by the adapter Moshi supplies for TopicsCarouselItemData. fromJson scans names, keeps "data",
 * skips everything else, and checks for its presence only after endObject; toJson writes the
 * single key back.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TopicsCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopicsCarouselItem>() {
   private val options: JsonReader.Options = JsonReader.Options.of("data")

   private val topicsCarouselItemDataAdapter: JsonAdapter<TopicsCarouselItemData> =
      moshi.adapter(TopicsCarouselItemData::class.java, emptySet(), "data")

   override fun fromJson(reader: JsonReader): TopicsCarouselItem {
      reader.beginObject()
      var data_: TopicsCarouselItemData? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A JSON null here throws straight away; if "data" appears twice, the later object
            // wins.
            0 -> data_ = topicsCarouselItemDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
               "data", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return TopicsCarouselItem(
            data = data_ ?: throw missingProperty("data_", "data", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: TopicsCarouselItem?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      topicsCarouselItemDataAdapter.toJson(writer, value_.data)
      writer.endObject()
   }

   override fun toString(): String =
      buildString(40) {
         append("GeneratedJsonAdapter(").append("TopicsCarouselItem").append(')')
      }
}
