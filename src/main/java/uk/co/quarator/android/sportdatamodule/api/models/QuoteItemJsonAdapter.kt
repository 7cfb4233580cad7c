/*
 * Converts QuoteItem to and from a JSON object whose one recognized key, data, holds a nested
 * QuoteItemData handled by the adapter fetched from Moshi. Unknown keys are skipped. data must
 * appear and be non-null, or reading fails.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class QuoteItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuoteItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val quoteItemDataAdapter: JsonAdapter<QuoteItemData> =
      moshi.adapter(QuoteItemData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("QuoteItem").append(')')
  }

  override fun fromJson(reader: JsonReader): QuoteItem {
    var data_: QuoteItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors report the property as data_ alongside the JSON key data.
        0 -> data_ = quoteItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuoteItem(
        data = data_ ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Passing null throws at once; wrapping this adapter with nullSafe lets a null QuoteItem be
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: QuoteItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    quoteItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
