/*
 * Converts between a JSON object and ABLGamaPlaceholder with Moshi, reading the keys "advertType"
 * and "customTargeting" and writing them back in that order. fromJson matches each key to its
 * position in options and hands the value to the matching delegate adapter. It keeps the results
 * in local variables and builds the object only after the closing brace, so key order in the input
 * does not matter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import abl.ABLAdvertType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ABLGamaPlaceholderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLGamaPlaceholder>() {
  /**
   * selectName returns 0 for "advertType", 1 for "customTargeting" and -1 for any other key, and
   * the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advertType", "customTargeting")

  private val aBLAdvertTypeAdapter: JsonAdapter<ABLAdvertType> =
      moshi.adapter(ABLAdvertType::class.java, emptySet(), "advertType")

  private val nullableMapOfStringStringAdapter:
      JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "customTargeting")

  override fun fromJson(reader: JsonReader): ABLGamaPlaceholder {
    var advertType: ABLAdvertType? = null
    var customTargeting: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, and a repeated key simply
        // overwrites the earlier value.
        0 -> advertType = aBLAdvertTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advertType", "advertType", reader)
        // Both a JSON null and an absent key leave customTargeting null, which the constructor
        // accepts.
        1 -> customTargeting = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ABLGamaPlaceholder(
        advertType = advertType ?: throw Util.missingProperty("advertType", "advertType", reader),
        customTargeting = customTargeting)
  }

  override fun toJson(writer: JsonWriter, value: ABLGamaPlaceholder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advertType")
    aBLAdvertTypeAdapter.toJson(writer, value.advertType)
    writer.name("customTargeting")
    nullableMapOfStringStringAdapter.toJson(writer, value.customTargeting)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ABLGamaPlaceholder").append(')') }
}
