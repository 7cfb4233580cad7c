/*
 * Converts TopicImagesConfig to and from a JSON object with two required keys, "enabled" and
 * "url". fromJson collects each known value into a nullable local while scanning names, skips
 * unknown ones, and checks for missing keys only after endObject, so key order in the input does
 * not matter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TopicImagesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TopicImagesConfig>() {
   /**
    * Each name's position here is the case number used in fromJson: 0 for "enabled", 1 for "url".
    */
   private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

   override fun fromJson(reader: JsonReader): TopicImagesConfig {
      reader.beginObject()
      var enabled_: Boolean? = null
      var url: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A JSON null for either key is rejected immediately, so a present-but-null key and an
            // absent key fail with different errors.
            0 -> enabled_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled",
               "enabled", reader)
            1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // For input {"url":"x"} the loop ends with enabled_ still null, so construction throws a
      // missing "enabled" error.
      return TopicImagesConfig(
            enabled = enabled_ ?: throw missingProperty("enabled", "enabled", reader),
            url = url ?: throw missingProperty("url", "url", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: TopicImagesConfig?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("enabled")
      booleanAdapter.toJson(writer, value_.enabled)
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.endObject()
   }

   override fun toString(): String =
      buildString(39) {
         append("GeneratedJsonAdapter(").append("TopicImagesConfig").append(')')
      }
}
