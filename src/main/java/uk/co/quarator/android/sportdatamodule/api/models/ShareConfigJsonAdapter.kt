/*
 * Converts ShareConfig to and from JSON. fromJson matches each object key against a one-name
 * options table and reads enabled through a Boolean adapter, and toJson writes that single field.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ShareConfigJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShareConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShareConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareConfig {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "enabled" and -1 for any other key, whose name and value are
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of leaving enabled unset, and a repeated key
          // keeps its last value.
          enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "enabled" never appeared, enabled is still null, so missingProperty throws.
    return ShareConfig(enabled ?: throw missingProperty("enabled", "enabled", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ShareConfig?) {
    if (value_ == null) {
      // Null is rejected, so callers must wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
