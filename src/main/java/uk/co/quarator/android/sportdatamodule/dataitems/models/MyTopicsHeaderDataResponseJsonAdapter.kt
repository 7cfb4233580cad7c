/*
 * Converts MyTopicsHeaderDataResponse to and from a JSON object whose single key, data, holds a
 * MyTopicsHeaderResponse. The nested value goes to whatever adapter Moshi supplies for that type,
 * so its fields are parsed there. This adapter only checks that data is present and not null, and
 * writes it back under the same key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MyTopicsHeaderDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyTopicsHeaderDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once per adapter instance; both fromJson and toJson hand the nested object to it.
   */
  private val myTopicsHeaderResponseAdapter: JsonAdapter<MyTopicsHeaderResponse> =
      moshi.adapter(MyTopicsHeaderResponse::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MyTopicsHeaderDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MyTopicsHeaderDataResponse {
    var data: MyTopicsHeaderResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = myTopicsHeaderResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than data is dropped here, so it is lost on a read-then-write round
          // trip.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} ends the loop with data still null, which throws missingProperty here.
    return MyTopicsHeaderDataResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MyTopicsHeaderDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    myTopicsHeaderResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
