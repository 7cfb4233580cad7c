/*
 * Wraps a LinkPromoItemDataResponse under a single required "data" key and uses the Moshi adapter
 * for that type to read and write the inner object. Any other keys in the wrapper are skipped. A
 * "data" key that is missing or null throws.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [LinkPromoItemResponse].
 */
public class LinkPromoItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinkPromoItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val linkPromoItemDataResponseAdapter: JsonAdapter<LinkPromoItemDataResponse> =
      moshi.adapter(LinkPromoItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): LinkPromoItemResponse {
    // The local variable is named data_, and the error messages pair that name with the JSON key
    // "data".
    var data_: LinkPromoItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole inner object, so the reader is back at the wrapper
        // level before the next hasNext call.
        0 -> data_ = linkPromoItemDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkPromoItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkPromoItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    linkPromoItemDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 characters for the prefix, 21 for "LinkPromoItemResponse" and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LinkPromoItemResponse").append(')') }
}
