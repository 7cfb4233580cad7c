/*
 * Converts a UasConfig to and from a JSON object with three required fields: a boolean "enabled"
 * and the strings "clientId" and "url". A Boolean adapter and one String adapter are resolved from
 * Moshi at construction, and the two string fields share the String adapter. fromJson reads keys
 * in any order, skips unknown ones, and builds the config only when all three have been seen.
 * toJson writes them back as enabled, clientId, url.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class UasConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UasConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "clientId", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  override fun fromJson(reader: JsonReader): UasConfig {
    // Nullable so that "not yet read" is distinct from false; otherwise a missing key could not be
    // told apart from a false value.
    var enabled: Boolean? = null
    var clientId: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected rather than treated as false.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UasConfig(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UasConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 31 = 21 + 9 + 1, the exact length of the output.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UasConfig").append(')') }
}
