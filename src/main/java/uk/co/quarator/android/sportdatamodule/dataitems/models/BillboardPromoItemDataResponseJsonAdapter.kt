/*
 * Converts BillboardPromoItemDataResponse to and from a JSON object with an optional kicker string
 * and a required promo object. The promo object is read and written by whatever adapter Moshi
 * supplies for BillboardPromoResponse. fromJson collects both keys in one pass and ignores unknown
 * keys. It checks promo only after the object closes.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillboardPromoItemDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BillboardPromoItemDataResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("kicker", "promo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kicker")

  private val billboardPromoResponseAdapter: JsonAdapter<BillboardPromoResponse> =
      moshi.adapter(BillboardPromoResponse::class.java, emptySet(), "promo")

  override fun toString(): String =
      "GeneratedJsonAdapter(BillboardPromoItemDataResponse)"

  override fun fromJson(reader: JsonReader): BillboardPromoItemDataResponse {
    var kicker: String? = null
    var promo: BillboardPromoResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kicker = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A promo given as JSON null is rejected immediately, while a missing promo is rejected
          // by the check after endObject; exceptions thrown inside the nested adapter pass through
          // unchanged.
          promo = billboardPromoResponseAdapter.fromJson(reader)
          if (promo == null) {
            throw Util.unexpectedNull("promo", "promo", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (promo == null) {
      throw Util.missingProperty("promo", "promo", reader)
    }
    return BillboardPromoItemDataResponse(
        kicker = kicker,
        promo = promo
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillboardPromoItemDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // kicker is always handed to the writer, even when null, so its presence in the output follows
    // the writer's null handling.
    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value_.kicker)
    writer.name("promo")
    billboardPromoResponseAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }
}
