/*
 * Converts TopicUpsellDataResponse to and from a JSON object whose single required key, "data",
 * holds a TopicUpsellResponse. That nested value is handled by an adapter fetched from Moshi when
 * this adapter is built. Decoding keeps the last "data" seen, skips other keys, and throws if
 * "data" is absent or null. Encoding writes the one key back.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicUpsellDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicUpsellDataResponse>() {
  private val options: Options = Options.of("data")

  private val topicUpsellResponseAdapter: JsonAdapter<TopicUpsellResponse> =
      moshi.adapter(TopicUpsellResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): TopicUpsellDataResponse {
    var data: TopicUpsellResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while a missing key fails only after
        // endObject, with missingProperty.
        0 -> data = topicUpsellResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicUpsellDataResponse(
        data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopicUpsellDataResponse?) {
    // Null input throws; wrap the adapter with nullSafe() to emit a JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    topicUpsellResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TopicUpsellDataResponse").append(')')
    }
}
