/*
 * Converts MySportConfig to and from a JSON object holding a required Boolean enabled and a
 * required String url. fromJson walks the object once and sends each known key to the Boolean or
 * String adapter taken from Moshi. It skips unknown keys and constructs MySportConfig only when
 * both keys were present and non-null. toJson writes the two keys back in the same order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MySportConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MySportConfig>() {
  /**
   * selectName returns 0 for enabled and 1 for url, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MySportConfig").append(')') }

  public override fun fromJson(reader: JsonReader): MySportConfig {
    var enabled: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"enabled":true} reaches here with url still null, so missingProperty throws
    // rather than building a partial config.
    return MySportConfig(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MySportConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
