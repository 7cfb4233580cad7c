/*
 * Maps a TwitterApiResponse to and from a JSON object holding two required strings, "url" and
 * "html". Reading accepts extra keys and any key order, keeping each value in a nullable local
 * until the object ends. Both values must then be present, or missingProperty throws. Writing
 * emits the two keys in a fixed order with the one shared String adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TwitterApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwitterApiResponse>() {
  /**
   * The order here fixes the indices 0 and 1 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "html")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): TwitterApiResponse {
    var url: String? = null
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        // A later duplicate "html" key replaces the value read earlier.
        1 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TwitterApiResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        html = html ?: throw Util.missingProperty("html", "html", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwitterApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1, the exact output length.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TwitterApiResponse").append(')') }
}
