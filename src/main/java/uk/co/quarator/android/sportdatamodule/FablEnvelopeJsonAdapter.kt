/*
 * Converts a JSON object with one data field to and from FablEnvelope<T>, where the concrete type
 * for T is passed in at construction. The data value is read and written by the Moshi adapter for
 * that type, and unknown keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class FablEnvelopeJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<FablEnvelope<T>>() {

  init {
    // Only one type argument is accepted, for T; for FablEnvelope<List<X>> the array holds
    // List<X>. Any other size throws during construction.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  override fun fromJson(reader: JsonReader): FablEnvelope<T> {
    var data_: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data throws here, and a missing data key throws after the loop, so data
        // is never null.
        0 -> data_ = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FablEnvelope(
      data = data_ ?: throw Util.missingProperty(
        "data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FablEnvelope<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21, plus 12 for FablEnvelope, plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FablEnvelope").append(')') }
}
