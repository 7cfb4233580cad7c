/*
 * Reads and writes RewriterConfig as a JSON object with the required string keys "regex" and
 * "output". Values collect in locals while keys stream in, unknown keys are skipped, and missing
 * keys are reported after endObject. One String adapter, fetched once, serves both fields.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RewriterConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RewriterConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regex", "output")

  /**
   * "regex" only labels the request to Moshi; the same adapter also decodes and encodes "output".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regex")

  override fun toString(): String = "GeneratedJsonAdapter(RewriterConfig)"

  override fun fromJson(reader: JsonReader): RewriterConfig {
    var regex: String? = null
    var output: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> regex = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("regex", "regex",
            reader)
        // Example: {"output":"b","regex":"a"} sets output first and then regex, because selectName
        // matches by name and not by position; the result has regex "a" and output "b".
        1 -> output = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("output", "output",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // regex is checked before output, so an empty object {} reports regex as the missing property.
    return RewriterConfig(
        regex = regex ?: throw JsonReaderErrors.missingProperty("regex", "regex", reader),
        output = output ?: throw JsonReaderErrors.missingProperty("output", "output", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewriterConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regex")
    stringAdapter.toJson(writer, value_.regex)
    writer.name("output")
    stringAdapter.toJson(writer, value_.output)
    writer.endObject()
  }
}
