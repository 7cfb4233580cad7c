/*
 * Wraps SliceTitleItemDataResponse in a JSON object under a required "data" key, in both
 * directions. Parsing the inner object goes to the adapter that Moshi resolves for
 * SliceTitleItemDataResponse, so that adapter's rules apply inside "data". A missing or null
 * "data" throws, and unknown keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SliceTitleItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliceTitleItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once in the constructor and reused for every read and write.
   */
  private val sliceTitleItemDataResponseAdapter: JsonAdapter<SliceTitleItemDataResponse> =
      moshi.adapter(SliceTitleItemDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SliceTitleItemResponse {
    reader.beginObject()
    var data_: SliceTitleItemDataResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors raised inside the nested adapter propagate unchanged. Only a null result is
        // turned into unexpectedNull here.
        0 -> data_ = sliceTitleItemDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliceTitleItemResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliceTitleItemResponse?) {
    // This method does not accept a null value; a nullSafe wrapper is needed for one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    sliceTitleItemDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals 21 for "GeneratedJsonAdapter(", 22 for "SliceTitleItemResponse" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SliceTitleItemResponse").append(')')
    }
}
