/*
 * Reads and writes InfoUrlsConfig as a JSON object with two required string keys, "mySportInfo"
 * and "generalFeedback", which map to the properties mysportinfo and generalFeedback. A single
 * string adapter serves both keys. fromJson collects the values in locals and checks for absent
 * keys only after endObject. toJson always writes both keys in the same order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [InfoUrlsConfig].
 */
public class InfoUrlsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<InfoUrlsConfig>() {
  /**
   * The JSON key keeps the capitalised spelling "mySportInfo" even though the Kotlin property is
   * all lower case, and the error messages give both forms.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mySportInfo",
      "generalFeedback")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mysportinfo")

  public override fun fromJson(reader: JsonReader): InfoUrlsConfig {
    var mysportinfo: String? = null
    var generalFeedback: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws here, before the rest of the object is
        // read.
        0 -> mysportinfo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mysportinfo", "mySportInfo", reader)
        1 -> generalFeedback = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("generalFeedback", "generalFeedback", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoUrlsConfig(
        mysportinfo = mysportinfo ?: throw Util.missingProperty("mysportinfo", "mySportInfo",
            reader),
        generalFeedback = generalFeedback ?: throw Util.missingProperty("generalFeedback",
            "generalFeedback", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InfoUrlsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mySportInfo")
    stringAdapter.toJson(writer, value_.mysportinfo)
    writer.name("generalFeedback")
    stringAdapter.toJson(writer, value_.generalFeedback)
    writer.endObject()
  }

  /**
   * The capacity of 36 is 21 characters for the prefix, 14 for "InfoUrlsConfig" and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InfoUrlsConfig").append(')') }
}
