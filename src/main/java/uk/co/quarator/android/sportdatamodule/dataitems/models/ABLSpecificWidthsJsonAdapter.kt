/*
 * Reads and writes ABLSpecificWidths as a JSON object holding a widthToken string and a widths
 * array of integers, both required. Keys are matched by index against the options table, and
 * unknown keys are skipped with their values. The object is built only after endObject, so both
 * fields can arrive in any order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

internal class ABLSpecificWidthsJsonAdapter(moshi: Moshi) : JsonAdapter<ABLSpecificWidths>() {
  private val options: JsonReader.Options = JsonReader.Options.of("widthToken", "widths")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "widthToken")

  /**
   * Int::class.javaObjectType gives java.lang.Integer, so Moshi is asked for a List of boxed
   * integers, which is the runtime form of Kotlin's List<Int>.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "widths")

  override fun fromJson(reader: JsonReader): ABLSpecificWidths {
    reader.beginObject()
    var widthToken: String? = null
    var widths: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> widthToken = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "widthToken", "widthToken", reader)
        // Both fields reject an explicit JSON null, but an empty array is accepted and yields an
        // empty list.
        1 -> widths = listOfIntAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "widths", "widths", reader)
      }
    }
    reader.endObject()
    return ABLSpecificWidths(
        widthToken = widthToken ?: throw JsonErrors.missingProperty("widthToken", "widthToken",
            reader),
        widths = widths ?: throw JsonErrors.missingProperty("widths", "widths", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ABLSpecificWidths?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widthToken")
    stringAdapter.toJson(writer, value_.widthToken)
    writer.name("widths")
    listOfIntAdapter.toJson(writer, value_.widths)
    writer.endObject()
  }

  /**
   * Capacity 39 equals the built label's length: 21 for the prefix, 17 for the class name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ABLSpecificWidths").append(')' ) }
}
