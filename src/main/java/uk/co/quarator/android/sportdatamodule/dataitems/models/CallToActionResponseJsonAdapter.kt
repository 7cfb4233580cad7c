/*
 * Converts a CallToActionResponse to and from a JSON object with required url and text strings and
 * an optional product object. fromJson matches keys by index against the options table, stores
 * values in local variables and skips unknown keys. It validates url and text only after the
 * object closes. toJson writes all three keys in the same order as the options table.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallToActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallToActionResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "text", "product")

  /**
   * Shared by url and text, so both are read and written through the same String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableProductResponseAdapter: JsonAdapter<ProductResponse?> =
      moshi.adapter(ProductResponse::class.java, emptySet(), "product")

  override fun toString(): String = "GeneratedJsonAdapter(CallToActionResponse)"

  override fun fromJson(reader: JsonReader): CallToActionResponse {
    var url: String? = null
    var text: String? = null
    var product: ProductResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"url":"u","product":null}, url is set, product stays null and the loop ends
          // normally, but the check after endObject then fails because text never appeared.
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        2 -> {
          product = nullableProductResponseAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // url is checked before text, so when both are missing, only url is reported.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    return CallToActionResponse(
        url = url,
        text = text,
        product = product
    )
  }

  override fun toJson(writer: JsonWriter, value_: CallToActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("product")
    nullableProductResponseAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
