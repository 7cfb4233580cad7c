/*
 * Reads and writes SocialEmbedItemResponse as a JSON object holding one required "data" member,
 * which the SocialEmbedItemDataResponse adapter from Moshi parses. Unknown members are skipped. A
 * null or absent "data" throws a JsonDataException that names the property data_ and the JSON key
 * "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialEmbedItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialEmbedItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up from Moshi once per adapter instance, so the nested rules are those of whatever
   * adapter is registered for SocialEmbedItemDataResponse.
   */
  private val socialEmbedItemDataResponseAdapter: JsonAdapter<SocialEmbedItemDataResponse> =
      moshi.adapter(SocialEmbedItemDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SocialEmbedItemResponse {
    reader.beginObject()
    var data_: SocialEmbedItemDataResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" repeats, the last occurrence wins. A JSON null throws rather than producing a
        // null property.
        0 -> data_ = socialEmbedItemDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built only after endObject, so an unknown trailing member is still consumed
    // first.
    return SocialEmbedItemResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialEmbedItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    socialEmbedItemDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 + 23 + 1: the prefix, "SocialEmbedItemResponse" and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SocialEmbedItemResponse").append(')')
    }
}
