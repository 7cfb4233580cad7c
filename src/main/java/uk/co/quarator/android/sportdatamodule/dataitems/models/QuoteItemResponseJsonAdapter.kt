/*
 * Converts a QuoteItemResponse to and from a JSON object wrapping one required "data" member. The
 * member's contents are read and written by the QuoteItemDataResponse adapter. Names other than
 * "data" are skipped on input and never written.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QuoteItemResponse].
 */
public class QuoteItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuoteItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val quoteItemDataResponseAdapter: JsonAdapter<QuoteItemDataResponse> =
      moshi.adapter(QuoteItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): QuoteItemResponse {
    var data_: QuoteItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, before the rest of the object is read.
          data_ = quoteItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an absent "data" key is reported after
    // endObject.
    return QuoteItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: QuoteItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    quoteItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 39 equals 21 prefix characters plus 17 for the type name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QuoteItemResponse").append(')')
  }
}
