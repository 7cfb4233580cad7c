/*
 * Maps TopicHeaderItemResponse to and from a JSON object whose only required key, "data", holds a
 * TopicHeaderItemDataResponse. Decoding therefore nests into that class's adapter, which in turn
 * decodes "topic". Unknown keys are skipped. An explicit null throws unexpectedNull right away,
 * and an absent "data" key throws missingProperty.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicHeaderItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicHeaderItemResponse>() {
  private val options: Options = Options.of("data")

  private val topicHeaderItemDataResponseAdapter: JsonAdapter<TopicHeaderItemDataResponse> =
      moshi.adapter(TopicHeaderItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): TopicHeaderItemResponse {
    var data: TopicHeaderItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = topicHeaderItemDataResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required check comes after endObject, so a missing key is reported only once the whole
    // object has been read.
    reader.endObject()
    return TopicHeaderItemResponse(
        data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopicHeaderItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested adapter writes the inner object in place, under the "data" key.
    topicHeaderItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TopicHeaderItemResponse").append(')')
    }
}
