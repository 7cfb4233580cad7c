/*
 * Converts StatisticsConfig to and from a JSON object with one field whose value may be null or
 * absent. Because of this, reading never fails on missing data, and any other keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatisticsConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatisticsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appsFlyerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "appsFlyerId")

  /**
   * There is no required field, so there is no missing-property check: an empty object {} yields a
   * config whose id is null.
   */
  override fun fromJson(reader: JsonReader): StatisticsConfig {
    var appsFlyerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
   * The key is always written, even when its value is null.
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
   * 38 = 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("StatisticsConfig").append(')')
  }
}
