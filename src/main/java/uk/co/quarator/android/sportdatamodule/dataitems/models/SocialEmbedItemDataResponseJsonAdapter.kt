/*
 * Converts SocialEmbedItemDataResponse to and from a JSON object with two required string members.
 * The JSON name "identifier" maps to the property id, and "url" maps to url. Both members share
 * one string adapter. Reading throws if either member is null or missing and skips any other name.
 * Writing emits "identifier" and then "url".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialEmbedItemDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialEmbedItemDataResponse>() {
  /**
   * The position of each name is its selectName index: "identifier" is 0 and "url" is 1, matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "url")

  /**
   * Used for both id and url, because the two members have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): SocialEmbedItemDataResponse {
    reader.beginObject()
    var id: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages give the property name first and then the JSON name, as in id /
        // "identifier".
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "identifier",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object missing both members reports "identifier"
    // first.
    return SocialEmbedItemDataResponse(
        id ?: throw Util.missingProperty("id", "identifier", reader),
        url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialEmbedItemDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 21 + 27 + 1 = 49 characters for the prefix, the type name and ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SocialEmbedItemDataResponse").append(')')
    }
}
