/*
 * Reads and writes ContainerTimestampItem as a JSON object whose "data" key holds a nested object,
 * which the ContainerTimestampItemData adapter from Moshi parses and writes. Unknown keys are
 * skipped, and a repeated "data" key overwrites the earlier one. The item is built only once the
 * whole object has been read.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class ContainerTimestampItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContainerTimestampItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val containerTimestampItemDataAdapter: JsonAdapter<ContainerTimestampItemData> =
      moshi.adapter(ContainerTimestampItemData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ContainerTimestampItem {
    var data_: ContainerTimestampItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null under "data" throws unexpectedNull at once; the first name passed
        // is the property name data_, the second is the JSON key.
        0 -> data_ = containerTimestampItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContainerTimestampItem(
        data = data_ ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Only non-null values are accepted, so callers writing nullable items must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ContainerTimestampItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    containerTimestampItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ContainerTimestampItem)"
}
