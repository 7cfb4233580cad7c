/*
 * Reads and writes VerticalVideoABLPresentation as a JSON object holding one required integer,
 * focusedItemIndex, decoded through Moshi's primitive int adapter. On read any other key is
 * skipped, and on write only that key is emitted.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerticalVideoABLPresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerticalVideoABLPresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("focusedItemIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "focusedItemIndex")

  /**
   * For {"focusedItemIndex": 3, "extra": true} the loop stores 3, skips extra and returns an
   * instance with index 3. An object without the key throws a missing-property error once
   * endObject has run.
   */
  override fun fromJson(reader: JsonReader): VerticalVideoABLPresentation {
    var focusedItemIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> focusedItemIndex = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("focusedItemIndex",
            "focusedItemIndex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name,
          // even when the skipped value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerticalVideoABLPresentation(
        focusedItemIndex = focusedItemIndex ?: throw JsonUtil.missingProperty("focusedItemIndex",
            "focusedItemIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerticalVideoABLPresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("focusedItemIndex")
    intAdapter.toJson(writer, value_.focusedItemIndex)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VerticalVideoABLPresentation").append(')')
  }
}
