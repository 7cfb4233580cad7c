/*
 * Converts ABLQuote values to and from JSON objects through Moshi, matching keys against a
 * prebuilt options table and handing each value to a String adapter taken from the Moshi instance.
 * Reading gathers fields into locals in whatever key order arrives and builds the quote only after
 * the object closes, while writing emits all three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

internal class ABLQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<ABLQuote>() {
  /**
   * The position of each key fixes the index selectName returns, and the when branches below
   * depend on it: text is 0, source 1, sourceTitle 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "source",
      "sourceTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  override fun fromJson(reader: JsonReader): ABLQuote {
    reader.beginObject()
    var text: String? = null
    var source: String? = null
    var sourceTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for text fails here, whereas a missing key fails only at construction;
        // a repeated key overwrites, so the last value wins.
        0 -> text = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text",
            "text", reader)
        1 -> source = nullableStringAdapter.fromJson(reader)
        2 -> sourceTitle = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ABLQuote(
        text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
        source = source,
        sourceTitle = sourceTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: ABLQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("sourceTitle")
    nullableStringAdapter.toJson(writer, value_.sourceTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ABLQuote").append(')') }
}
