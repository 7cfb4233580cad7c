/*
 * Converts a Tracker to and from a JSON object with a required "type" string and a required
 * "payload" object that maps strings to strings. Two adapters are resolved once from Moshi at
 * construction. The map adapter is described by a parameterized type, because the Map class alone
 * carries no key or value types. fromJson fills both locals in any key order and builds the
 * Tracker only when both were read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TrackerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tracker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "payload")

  override fun fromJson(reader: JsonReader): Tracker {
    var type: String? = null
    var payload: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // An empty object is accepted as an empty map; only a JSON null is rejected here.
        1 -> payload = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Tracker(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  /**
   * Writes "type" before "payload", whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value: Tracker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("payload")
    mapOfStringStringAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  /**
   * 29 = 21 + 7 + 1, the exact length of the output.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Tracker").append(')') }
}
