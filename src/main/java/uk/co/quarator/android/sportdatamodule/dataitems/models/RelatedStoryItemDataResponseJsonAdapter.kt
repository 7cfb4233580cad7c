/*
 * Converts RelatedStoryItemDataResponse to and from JSON, handing each property to a child adapter
 * that the given Moshi instance supplies at construction. fromJson matches each name against
 * options by index, keeps values in local variables, and builds the object only after the whole
 * JSON object is read, so required fields can be checked at the end. toJson writes the nine names
 * in the same order as options.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RelatedStoryItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelatedStoryItemDataResponse>() {
  /**
   * The index of each name here is what selectName returns, so this list must stay aligned with
   * branches 0 to 8 in fromJson, or values would land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "lastUpdated", "language",
      "subText", "link", "topic", "badgeContent", "imageSource", "mediaSource")

  /**
   * Used only for text; the non-null rule is enforced in fromJson by the elvis throw, not by this
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastUpdated")

  /**
   * The lookup is the same as for stringAdapter, but the nullable type lets language and subText
   * keep a JSON null, which text rejects.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  private val nullableSportTopicResponseAdapter: JsonAdapter<SportTopicResponse?> =
      moshi.adapter(SportTopicResponse::class.java, emptySet(), "topic")

  private val nullableSportBadgeContentResponseAdapter: JsonAdapter<SportBadgeContentResponse?> =
      moshi.adapter(SportBadgeContentResponse::class.java, emptySet(), "badgeContent")

  private val nullableSportImageSourceResponseAdapter: JsonAdapter<SportImageSourceResponse?> =
      moshi.adapter(SportImageSourceResponse::class.java, emptySet(), "imageSource")

  private val nullableSportMediaSourceResponseAdapter: JsonAdapter<SportMediaSourceResponse?> =
      moshi.adapter(SportMediaSourceResponse::class.java, emptySet(), "mediaSource")

  /**
   * Duplicate names overwrite earlier values. An explicit null for a required field throws at
   * once, while an absent one throws only after the object is read.
   */
  override fun fromJson(reader: JsonReader): RelatedStoryItemDataResponse {
    // Locals start null so that a required field never seen can be detected after the loop;
    // optional fields simply stay null.
    var text: String? = null
    var lastUpdated: Date? = null
    var language: String? = null
    var subText: String? = null
    var link: SportLinkResponse? = null
    var topic: SportTopicResponse? = null
    var badgeContent: SportBadgeContentResponse? = null
    var imageSource: SportImageSourceResponse? = null
    var mediaSource: SportMediaSourceResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"text": null} this throws unexpectedNull for text before any later name is
        // read.
        0 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
        1 -> lastUpdated = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
        2 -> language = nullableStringAdapter.fromJson(reader)
        3 -> subText = nullableStringAdapter.fromJson(reader)
        4 -> link = sportLinkResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("link", "link", reader)
        5 -> topic = nullableSportTopicResponseAdapter.fromJson(reader)
        6 -> badgeContent = nullableSportBadgeContentResponseAdapter.fromJson(reader)
        7 -> imageSource = nullableSportImageSourceResponseAdapter.fromJson(reader)
        8 -> mediaSource = nullableSportMediaSourceResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so an unknown field of any shape is
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order: for {"text":"a","link":{}} with no lastUpdated, construction
    // stops with missingProperty for lastUpdated.
    return RelatedStoryItemDataResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        language = language,
        subText = subText,
        link = link ?: throw Util.missingProperty("link", "link", reader),
        topic = topic,
        badgeContent = badgeContent,
        imageSource = imageSource,
        mediaSource = mediaSource
    )
  }

  /**
   * Property names are written as fixed strings, so renaming a Kotlin property does not change the
   * output keys.
   */
  override fun toJson(writer: JsonWriter, value: RelatedStoryItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("lastUpdated")
    dateAdapter.toJson(writer, value.lastUpdated)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("subText")
    nullableStringAdapter.toJson(writer, value.subText)
    writer.name("link")
    sportLinkResponseAdapter.toJson(writer, value.link)
    writer.name("topic")
    nullableSportTopicResponseAdapter.toJson(writer, value.topic)
    writer.name("badgeContent")
    nullableSportBadgeContentResponseAdapter.toJson(writer, value.badgeContent)
    writer.name("imageSource")
    nullableSportImageSourceResponseAdapter.toJson(writer, value.imageSource)
    writer.name("mediaSource")
    nullableSportMediaSourceResponseAdapter.toJson(writer, value.mediaSource)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the label's length, 21 + 28 + 1 characters, so the builder does not
   * need to grow.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RelatedStoryItemDataResponse").append(')') }
}
