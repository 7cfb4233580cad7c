/*
 * Maps a JSON object with "kicker" and "promo" keys to and from BillboardPromoItemData, handing
 * the promo body to the Moshi adapter for BillboardPromo. fromJson stores each field in a local as
 * names arrive in any order and checks them only after the object closes, while toJson writes both
 * names in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class BillboardPromoItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<BillboardPromoItemData>() {

  /**
   * selectName returns a name's position in this list, so 0 means "kicker" and 1 means "promo";
   * reordering these names requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kicker", "promo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "kicker")

  private val billboardPromoAdapter: JsonAdapter<BillboardPromo> = moshi.adapter<BillboardPromo>(BillboardPromo::class.java, emptySet(), "promo")

  override fun fromJson(reader: JsonReader): BillboardPromoItemData {
    var kicker: String? = null
    var promo: BillboardPromo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kicker = nullableStringAdapter.fromJson(reader)
        // A promo that is present but null fails right here, while a missing promo is caught only
        // after endObject; if the key repeats, the last value wins.
        1 -> promo = billboardPromoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("promo", "promo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillboardPromoItemData(
        kicker = kicker,
        promo = promo ?: throw JsonReaderErrors.missingProperty("promo", "promo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillboardPromoItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value_.kicker)
    writer.name("promo")
    billboardPromoAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 characters of prefix, 22 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillboardPromoItemData").append(')')
  }
}
