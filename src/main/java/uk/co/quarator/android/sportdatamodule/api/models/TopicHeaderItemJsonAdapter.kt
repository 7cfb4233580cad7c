/*
 * Reads and writes the single-field TopicHeaderItem object through Moshi, handing the nested
 * "data" value to the adapter the Moshi instance supplies for TopicHeaderItemData. fromJson walks
 * the object's names, keeps the "data" value and skips all others, then builds the item only after
 * the object is closed; toJson writes the same one key back.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TopicHeaderItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopicHeaderItem>() {
   private val options: JsonReader.Options = JsonReader.Options.of("data")

   private val topicHeaderItemDataAdapter: JsonAdapter<TopicHeaderItemData> =
      moshi.adapter(TopicHeaderItemData::class.java, emptySet(), "data")

   override fun fromJson(reader: JsonReader): TopicHeaderItem {
      reader.beginObject()
      var data_: TopicHeaderItemData? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A JSON null under "data" fails here at once, before the object is finished; a
            // repeated "data" key simply overwrites the earlier value.
            0 -> data_ = topicHeaderItemDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
               "data", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // An input with no "data" key leaves data_ null, so this throws a missing-property error.
      return TopicHeaderItem(
            data = data_ ?: throw missingProperty("data_", "data", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: TopicHeaderItem?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      topicHeaderItemDataAdapter.toJson(writer, value_.data)
      writer.endObject()
   }

   override fun toString(): String =
      buildString(37) {
         append("GeneratedJsonAdapter(").append("TopicHeaderItem").append(')')
      }
}
