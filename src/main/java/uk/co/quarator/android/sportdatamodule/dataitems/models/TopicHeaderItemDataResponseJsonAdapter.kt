/*
 * Reads and writes TopicHeaderItemDataResponse as a JSON object with one required key, "topic".
 * The value under that key is handled by the SportTopicHeaderResponse adapter, which is obtained
 * from Moshi when this adapter is built. fromJson loops over the object's names, keeps the last
 * "topic" value, skips every other name, and fails if topic is absent or null. toJson writes the
 * single key back.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicHeaderItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicHeaderItemDataResponse>() {
  private val options: Options = Options.of("topic")

  private val sportTopicHeaderResponseAdapter: JsonAdapter<SportTopicHeaderResponse> =
      moshi.adapter(SportTopicHeaderResponse::class.java, emptySet(), "topic")

  public override fun fromJson(reader: JsonReader): TopicHeaderItemDataResponse {
    var topic: SportTopicHeaderResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topic = sportTopicHeaderResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("topic", "topic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicHeaderItemDataResponse(
        topic = topic ?: throw JsonUtil.missingProperty("topic", "topic", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopicHeaderItemDataResponse?) {
    // Null input throws instead of writing a JSON null; callers who want null output wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    sportTopicHeaderResponseAdapter.toJson(writer, value.topic)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TopicHeaderItemDataResponse").append(')')
    }
}
