/*
 * Converts Topic to and from JSON, requiring "url" and "metadata" while letting "items" and
 * "navigation" be null or absent. Each value goes through an adapter taken from the Moshi instance
 * at construction, so how list elements decode depends on what that instance supplies for
 * BaseItem. fromJson accepts keys in any order and checks required ones after endObject; toJson
 * always emits all four names in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
   /**
    * Positions 0 to 3 match the branches of the when in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("url", "metadata", "items",
      "navigation")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

   private val sportMetadataAdapter: JsonAdapter<SportMetadata> =
      moshi.adapter(SportMetadata::class.java, emptySet(), "metadata")

   /**
    * Built from a List<BaseItem> type token; a JSON null list reads as null, while whether a null
    * element is accepted depends on the element adapter supplied for BaseItem.
    */
   private val nullableListOfNullablePageItemAdapter: JsonAdapter<List<@JvmSuppressWildcards BaseItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseItem::class.java),
      emptySet(), "items")

   private val nullableSportNavigationAdapter: JsonAdapter<SportNavigation?> =
      moshi.adapter(SportNavigation::class.java, emptySet(), "navigation")

   override fun fromJson(reader: JsonReader): Topic {
      reader.beginObject()
      var url: String? = null
      var metadata: SportMetadata? = null
      var items: List<BaseItem?>? = null
      var navigation: SportNavigation? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
            1 -> metadata = sportMetadataAdapter.fromJson(reader) ?: throw unexpectedNull("metadata",
               "metadata", reader)
            // These two have no null check: an explicit JSON null stores null, the same result as
            // leaving the key out.
            2 -> items = nullableListOfNullablePageItemAdapter.fromJson(reader)
            3 -> navigation = nullableSportNavigationAdapter.fromJson(reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return Topic(
            url = url ?: throw missingProperty("url", "url", reader),
            metadata = metadata ?: throw missingProperty("metadata", "metadata", reader),
            items = items,
            navigation = navigation
      )
   }

   override fun toJson(writer: JsonWriter, value_: Topic?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("metadata")
      sportMetadataAdapter.toJson(writer, value_.metadata)
      writer.name("items")
      // Null items or navigation reach the writer as a JSON null; whether the name survives in the
      // output depends on the writer's serializeNulls setting.
      nullableListOfNullablePageItemAdapter.toJson(writer, value_.items)
      writer.name("navigation")
      nullableSportNavigationAdapter.toJson(writer, value_.navigation)
      writer.endObject()
   }

   override fun toString(): String =
      buildString(27) {
         append("GeneratedJsonAdapter(").append("Topic").append(')')
      }
}
