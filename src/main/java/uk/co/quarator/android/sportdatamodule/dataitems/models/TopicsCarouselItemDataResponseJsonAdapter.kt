/*
 * Handles a TopicsCarouselItemDataResponse that has no fields: reading consumes a JSON object and
 * discards everything in it, and writing always emits an empty object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TopicsCarouselItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicsCarouselItemDataResponse>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each key and its value is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): TopicsCarouselItemDataResponse {
    // Input that is not an object, including JSON null, fails here rather than yielding an empty
    // value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicsCarouselItemDataResponse(
    )
  }

  override fun toJson(writer: JsonWriter, value: TopicsCarouselItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 52 = 21 + 30 + 1, the exact length of the resulting string.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TopicsCarouselItemDataResponse").append(')') }
}
