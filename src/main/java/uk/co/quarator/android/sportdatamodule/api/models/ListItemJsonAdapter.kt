/*
 * Reads and writes a ListItem as a JSON object whose single "data" key holds a ListItemData,
 * passing that value to whatever adapter Moshi supplies for ListItemData. Other keys are skipped.
 * Reading throws if "data" is null or absent, and writing a null ListItem throws.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

/**
 * ListItemJsonAdapter implements [JsonAdapter] for ListItem.
 *
 * @param moshi: Moshi instance which can be used to return a JsonAdapter<T>
 */
class ListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListItem>() {

  /**
   * [JsonReader.Options.of] encapsulates object keys for reference when
   * putting reading data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listItemDataAdapter: JsonAdapter<ListItemData> =
    moshi.adapter(ListItemData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ListItem {
    var data: ListItemData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "data"; -1 marks any key not in options, and a repeated "data" replaces the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          data =
            listItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
              "data_",
              "data",
              reader
            )
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListItem(
      data = data ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 30 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 8 for
   * "ListItem" and 1 for ')'.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ListItem").append(')')
  }
}
