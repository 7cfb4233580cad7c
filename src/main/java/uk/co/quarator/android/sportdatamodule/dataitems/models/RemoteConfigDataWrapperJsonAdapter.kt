/*
 * Converts a RemoteConfigDataWrapper to and from a JSON object holding a single required "data"
 * member. The member's value is a RemoteConfig, which is delegated to the adapter Moshi resolves
 * for that type. Unknown names are skipped.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RemoteConfigDataWrapper].
 */
public class RemoteConfigDataWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigDataWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val remoteConfigAdapter: JsonAdapter<RemoteConfig> =
      moshi.adapter(RemoteConfig::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): RemoteConfigDataWrapper {
    var data_: RemoteConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate "data" key replaces the earlier one; a JSON null throws immediately.
          data_ = remoteConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object lacked "data", data_ is still null here and construction is abandoned with an
    // exception.
    return RemoteConfigDataWrapper(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigDataWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    remoteConfigAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 prefix characters, 23 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemoteConfigDataWrapper").append(')')
  }
}
