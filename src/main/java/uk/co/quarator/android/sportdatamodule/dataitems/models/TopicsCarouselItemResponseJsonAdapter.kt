/*
 * Reads and writes a TopicsCarouselItemResponse whose only field, data, is a required nested
 * object. The nested value is handed to the TopicsCarouselItemDataResponse adapter, which is
 * obtained from Moshi at construction, so that adapter's rules apply inside the "data" key. This
 * class only enforces that the key is present and not null.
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
class TopicsCarouselItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicsCarouselItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val topicsCarouselItemDataResponseAdapter:
      JsonAdapter<TopicsCarouselItemDataResponse> =
      moshi.adapter(TopicsCarouselItemDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): TopicsCarouselItemResponse {
    // Error messages below name this local "data_" as the property and "data" as the JSON key.
    var data_: TopicsCarouselItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "data": null fails here, while a missing "data" key fails at construction.
        0 -> data_ = topicsCarouselItemDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicsCarouselItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TopicsCarouselItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    topicsCarouselItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 48 is the exact length: the 21-character prefix, 26 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TopicsCarouselItemResponse").append(')') }
}
