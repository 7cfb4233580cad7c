/*
 * Wraps a BillboardPromoItemDataResponse under a single required data key and delegates the nested
 * object to the adapter Moshi supplies for that type. Unknown keys are skipped. Parsing fails if
 * data is absent or null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillboardPromoItemResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BillboardPromoItemResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val billboardPromoItemDataResponseAdapter:
      JsonAdapter<BillboardPromoItemDataResponse> =
      moshi.adapter(BillboardPromoItemDataResponse::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BillboardPromoItemResponse)"

  override fun fromJson(reader: JsonReader): BillboardPromoItemResponse {
    var data: BillboardPromoItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = billboardPromoItemDataResponseAdapter.fromJson(reader)
          if (data == null) {
            // The error names the property data_ alongside the JSON key data; the missing-property
            // check below reports the same pair.
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return BillboardPromoItemResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillboardPromoItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The output is always a one-member object of the form {"data": ...}.
    billboardPromoItemDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
