/*
 * Reads and writes the response envelope: a JSON object whose one known key, "data", is decoded by
 * the adapter Moshi supplies for GuidItemsData. Unknown keys are skipped. A missing or null "data"
 * makes fromJson throw, so an envelope without its payload never becomes an object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuidItemsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuidItemsResponse>() {
  /**
   * "data" is at position 0, which is the only non-negative result selectName can give here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val guidItemsDataAdapter: JsonAdapter<GuidItemsData> =
      moshi.adapter(GuidItemsData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GuidItemsResponse").append(')') }

  override fun fromJson(reader: JsonReader): GuidItemsResponse {
    var data_: GuidItemsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = guidItemsDataAdapter.fromJson(reader)
          // An explicit null fails here with the Kotlin name data_ and the JSON name data. Absence
          // is caught only after the loop, when the object is built.
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuidItemsResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Nullable values must be handled by wrapping this adapter with nullSafe. Otherwise, exactly one
   * key is written.
   */
  override fun toJson(writer: JsonWriter, `value`: GuidItemsResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    guidItemsDataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
