/*
 * Reads and writes a StatisticsConfig, whose only property appsFlyerId is optional. A missing key,
 * a JSON null or any unknown keys all still yield a config, with appsFlyerId null unless a string
 * was given, though the input must be a JSON object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatisticsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<StatisticsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appsFlyerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appsFlyerId")

  override fun fromJson(reader: JsonReader): StatisticsConfig {
    var appsFlyerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value wins.
        0 -> appsFlyerId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatisticsConfig(
        appsFlyerId = appsFlyerId
    )
  }

  /**
   * The value itself must not be null, but its appsFlyerId may be. The nullable adapter then
   * writes a JSON null, which the writer drops unless its serializeNulls setting is on.
   */
  override fun toJson(writer: JsonWriter, value_: StatisticsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appsFlyerId")
    nullableStringAdapter.toJson(writer, value_.appsFlyerId)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for the type name + 1.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append(
      "StatisticsConfig").append(')') }
}
