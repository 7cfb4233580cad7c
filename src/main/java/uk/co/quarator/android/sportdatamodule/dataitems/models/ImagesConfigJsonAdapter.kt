/*
 * Converts an ImagesConfig to and from a JSON object with the keys "enabled" and "url", and both
 * keys are required. fromJson stores each value in a local while it walks the object and builds
 * the model only after endObject. A missing key therefore fails at the end, while a JSON null
 * fails as soon as its key is read. toJson always writes both keys in the same order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ImagesConfig].
 */
public class ImagesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesConfig>() {
  /**
   * The order of the names matters: selectName returns 0 for "enabled" and 1 for "url", which
   * match the when branches below, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): ImagesConfig {
    var enabled: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImagesConfig(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImagesConfig?) {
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

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 12 for "ImagesConfig" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ImagesConfig").append(')') }
}
