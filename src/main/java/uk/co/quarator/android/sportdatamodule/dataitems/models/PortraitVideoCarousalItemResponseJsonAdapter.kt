/*
 * Converts a PortraitVideoCarousalItemResponse to and from a JSON object whose only required
 * member is "data". That member's value is handled by a nested adapter that Moshi supplies once,
 * in the constructor. Reading and writing both go through that nested adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PortraitVideoCarousalItemResponse].
 */
public class PortraitVideoCarousalItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortraitVideoCarousalItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val portraitVideoCarousalItemDataResponseAdapter:
      JsonAdapter<PortraitVideoCarousalItemDataResponse> =
      moshi.adapter(PortraitVideoCarousalItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): PortraitVideoCarousalItemResponse {
    var data_: PortraitVideoCarousalItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other name, so a repeated "data" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          data_ =
              portraitVideoCarousalItemDataResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for "data" already failed inside the loop; reaching here with data_ still null
    // means the key never appeared.
    return PortraitVideoCarousalItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PortraitVideoCarousalItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    portraitVideoCarousalItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 55 is the exact result length: 21 characters of prefix, 33 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PortraitVideoCarousalItemResponse").append(')')
  }
}
