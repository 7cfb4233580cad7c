/*
 * Reads and writes BillboardPromoItem as a JSON object whose single required "data" key holds a
 * BillboardPromoItemData, parsed by that type's adapter from the Moshi instance. Other keys are
 * skipped, so {"data":{...},"id":5} parses, while {} or {"data":null} fails.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class BillboardPromoItemJsonAdapter(moshi: Moshi) : JsonAdapter<BillboardPromoItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val billboardPromoItemDataAdapter: JsonAdapter<BillboardPromoItemData> = moshi.adapter<BillboardPromoItemData>(BillboardPromoItemData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): BillboardPromoItem {
    var data: BillboardPromoItemData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error reports the property as "data_" and the JSON key as "data"; a null here throws
        // at once, before the rest of the object is read.
        0 -> data = billboardPromoItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillboardPromoItem(
        data = data ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillboardPromoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    billboardPromoItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 40 is the result's length: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillboardPromoItem").append(')')
  }
}
