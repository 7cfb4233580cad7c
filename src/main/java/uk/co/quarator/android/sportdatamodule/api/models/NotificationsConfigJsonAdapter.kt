/*
 * Reads and writes NotificationsConfig as a JSON object with the required keys "enabled" and
 * "url". fromJson collects both into nullable locals while skipping unknown keys, and builds the
 * config only when both were seen. toJson writes them back in the same order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class NotificationsConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): NotificationsConfig {
    // Nullable locals tell a missing key apart from a real value, so {"enabled": false, "url":
    // "x"} still yields a config while {"url": "x"} fails with missingProperty.
    var enabled: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?:
              throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
        }
        1 -> {
          // A JSON null url throws unexpectedNull at once rather than waiting for the end of the
          // object.
          url = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("url", "url",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext and selectName
          // would land on it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsConfig(
        enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader),
        url = url ?: throw JsonReaderErrors.missingProperty("url", "url", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationsConfig?) {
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

  public override fun toString(): String {
    val sb = StringBuilder(41)
    sb.append("GeneratedJsonAdapter(").append("NotificationsConfig").append(')')
    return sb.toString()
  }
}
