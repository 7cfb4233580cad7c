/*
 * Maps OnboardingConfig to and from a one-key JSON object, rejects input where "enabled" is absent
 * or null, and ignores other keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class OnboardingConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  public override fun fromJson(reader: JsonReader): OnboardingConfig {
    // Stays null until an "enabled" key is read: {"enabled": true, "x": 1} gives true, {"x": 1}
    // throws missingProperty, and {"enabled": null} throws unexpectedNull inside the loop.
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?:
              throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the check below, so the reader is past this object
    // whether or not construction then fails.
    reader.endObject()
    return OnboardingConfig(
        enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingConfig?) {
    // Null is refused here; wrapping the adapter with nullSafe() is what allows null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter(").append("OnboardingConfig").append(')')
    return sb.toString()
  }
}
