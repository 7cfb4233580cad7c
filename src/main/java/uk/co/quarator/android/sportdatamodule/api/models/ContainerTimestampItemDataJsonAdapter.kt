/*
 * Reads and writes ContainerTimestampItemData as a JSON object with a single "timestamp" key, and
 * hands the date value to whatever Date adapter the given Moshi supplies. fromJson loops over the
 * object's names, keeps the last timestamp seen and skips every other key, then builds the object
 * only after endObject. toJson always writes exactly that one key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import java.util.Date

public class ContainerTimestampItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContainerTimestampItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")

  public override fun fromJson(reader: JsonReader): ContainerTimestampItemData {
    var timestamp: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timestamp = dateAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object such as {} reaches here with timestamp still null and throws
    // missingProperty.
    return ContainerTimestampItemData(
        timestamp = timestamp ?: throw JsonReaderErrors.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContainerTimestampItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ContainerTimestampItemData)"
}
