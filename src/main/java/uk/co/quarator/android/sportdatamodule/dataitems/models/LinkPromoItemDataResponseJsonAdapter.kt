/*
 * Maps LinkPromoItemDataResponse to and from a JSON object with the keys "text", "link" and
 * "topic". The nested link and topic objects are passed to the Moshi adapters for
 * SportLinkResponse and SportTopicResponse, so this adapter handles only the outer keys. "text"
 * and "link" must be present and non-null. "topic" may be absent or null, and in either case it
 * stays null in the model.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [LinkPromoItemDataResponse].
 */
public class LinkPromoItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinkPromoItemDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "link", "topic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  /**
   * Because the type is SportTopicResponse?, this adapter returns null for a JSON null, and the
   * topic branch stores that result without a check.
   */
  private val nullableSportTopicResponseAdapter: JsonAdapter<SportTopicResponse?> =
      moshi.adapter(SportTopicResponse::class.java, emptySet(), "topic")

  public override fun fromJson(reader: JsonReader): LinkPromoItemDataResponse {
    var text: String? = null
    var link: SportLinkResponse? = null
    var topic: SportTopicResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> link = sportLinkResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
            "link", reader)
        // There is no null check here, so a JSON null and an absent key both leave topic null.
        2 -> topic = nullableSportTopicResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkPromoItemDataResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        topic = topic
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkPromoItemDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    sportLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("topic")
    // The name is written even when topic is null, and the writer's serializeNulls setting decides
    // whether "topic": null appears in the output.
    nullableSportTopicResponseAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }

  /**
   * 47 = 21 for the prefix + 25 for the type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LinkPromoItemDataResponse").append(')') }
}
