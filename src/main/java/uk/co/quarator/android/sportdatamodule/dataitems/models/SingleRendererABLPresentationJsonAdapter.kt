/*
 * Converts SingleRendererABLPresentation to and from a JSON object whose only member is a required
 * boolean, "canShare". Reading ignores other names and throws if "canShare" is absent or null.
 * Writing always emits "canShare" inside its own object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleRendererABLPresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleRendererABLPresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canShare")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canShare")

  override fun fromJson(reader: JsonReader): SingleRendererABLPresentation {
    reader.beginObject()
    // Stays null until "canShare" is read, so the check after endObject can tell an absent member
    // from false.
    var canShare: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected rather than read as false. A repeated "canShare" keeps the last
        // value.
        0 -> canShare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canShare",
            "canShare", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleRendererABLPresentation(
        canShare ?: throw Util.missingProperty("canShare", "canShare", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleRendererABLPresentation?) {
    // A null value must be handled by a nullSafe wrapper around this adapter, because this method
    // throws for it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canShare")
    booleanAdapter.toJson(writer, value_.canShare)
    writer.endObject()
  }

  /**
   * 21 characters for "GeneratedJsonAdapter(", plus 29 for the type name, plus 1 for ")" gives the
   * capacity of 51.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SingleRendererABLPresentation").append(')')
    }
}
