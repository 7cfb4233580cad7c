/*
 * Reads a wrapper object whose single required key "data" holds a SimpleCollectionItemDataResponse
 * and passes that body to its own adapter. Other keys are skipped, and a missing or null "data"
 * throws. toJson writes the wrapper back as {"data": ...}.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SimpleCollectionItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleCollectionItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val simpleCollectionItemDataResponseAdapter: JsonAdapter<SimpleCollectionItemDataResponse> =
      moshi.adapter(SimpleCollectionItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): SimpleCollectionItemResponse {
    // The local is named data_, and the error calls below pass "data_" as the property name and
    // "data" as the JSON name.
    var data_: SimpleCollectionItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears twice, the later value wins, but both are parsed in full, so an
        // invalid earlier value still fails.
        0 -> data_ = simpleCollectionItemDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimpleCollectionItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SimpleCollectionItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested adapter writes the body, so its field order and null handling appear inside this
    // wrapper.
    simpleCollectionItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SimpleCollectionItemResponse").append(')')
  }
}
