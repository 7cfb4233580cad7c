/*
 * Reads and writes QuoteItemData as a JSON object with keys text, source and sourceTitle. The
 * required text goes through a non-null String adapter. source and sourceTitle share one nullable
 * String adapter, so either may be null or missing. fromJson gathers values in locals, skips
 * unknown keys and checks text only after the object ends.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class QuoteItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuoteItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "source", "sourceTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * One adapter serves both optional fields, and a JSON null reads back as Kotlin null without
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("QuoteItemData").append(')')
  }

  override fun fromJson(reader: JsonReader): QuoteItemData {
    var text: String? = null
    var source: String? = null
    var sourceTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text", "text",
            reader)
        // A missing optional key leaves its local null; for example, {"text":"x"} yields source =
        // null and sourceTitle = null.
        1 -> source = nullableStringAdapter.fromJson(reader)
        2 -> sourceTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuoteItemData(
        text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
        source = source,
        sourceTitle = sourceTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuoteItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("source")
    // Null optional fields still go to the writer, so whether the key appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("sourceTitle")
    nullableStringAdapter.toJson(writer, value_.sourceTitle)
    writer.endObject()
  }
}
