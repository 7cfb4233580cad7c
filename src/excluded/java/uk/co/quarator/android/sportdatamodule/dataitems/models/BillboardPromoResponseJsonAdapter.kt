/*
 * Converts a BillboardPromoResponse to and from a JSON object with ten keys. It uses one Moshi
 * adapter per field type, each fetched once at construction. fromJson walks the object's members
 * and matches each key against the options table by index. It hands each value to the matching
 * field adapter and keeps the result in a local variable. After the object closes, it checks that
 * style, languageCode, text and link were all set, then builds the result. toJson writes the ten
 * keys back in a fixed order through the same adapters.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import responses.PromoCardStyleResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class BillboardPromoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillboardPromoResponse>() {

  /**
   * The order of these names fixes the indexes that selectName returns and that the when in
   * fromJson branches on, so inserting or reordering a name here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("style", "languageCode", "text",
      "subText", "updated", "image", "link", "topic", "badges", "cta")

  private val promoCardStyleResponseAdapter: JsonAdapter<PromoCardStyleResponse> =
      moshi.adapter(PromoCardStyleResponse::class.java, emptySet(), "style")

  /**
   * Shared by languageCode and text; the trailing string is the property name Moshi uses when
   * reporting a failed adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageCode")

  /**
   * Fetched the same way as stringAdapter; only the declared Kotlin type differs, so whether a
   * field is required is enforced by the null checks in fromJson, not by the adapters themselves.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subText")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "updated")

  private val nullableSportImageResponseAdapter: JsonAdapter<SportImageResponse?> =
      moshi.adapter(SportImageResponse::class.java, emptySet(), "image")

  private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  private val nullableSportTopicResponseAdapter: JsonAdapter<SportTopicResponse?> =
      moshi.adapter(SportTopicResponse::class.java, emptySet(), "topic")

  private val nullableListOfSportBadgeResponseAdapter: JsonAdapter<List<SportBadgeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SportBadgeResponse::class.java),
      emptySet(), "badges")

  private val nullableCallToActionResponseAdapter: JsonAdapter<CallToActionResponse?> =
      moshi.adapter(CallToActionResponse::class.java, emptySet(), "cta")

  override fun toString(): String = "GeneratedJsonAdapter(BillboardPromoResponse)"

  /**
   * Each key that is present overwrites its local variable, so if a key appears twice, the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): BillboardPromoResponse {
    var style: PromoCardStyleResponse? = null
    var languageCode: String? = null
    var text: String? = null
    var subText: String? = null
    var updated: Date? = null
    var image: SportImageResponse? = null
    var link: SportLinkResponse? = null
    var topic: SportTopicResponse? = null
    var badges: List<SportBadgeResponse>? = null
    var cta: CallToActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"text":"Hi","extra":[1,2]}, "text" gives index 2 and is read, while "extra" gives -1,
      // so its name and its whole array value are skipped; absent optional keys such as subText
      // simply stay null.
      when (reader.selectName(options)) {
        0 -> {
          style = promoCardStyleResponseAdapter.fromJson(reader)
          // A required field given as JSON null fails here, at the offending value, rather than
          // after the loop.
          if (style == null) {
            throw Util.unexpectedNull("style", "style", reader)
          }
        }
        1 -> {
          languageCode = stringAdapter.fromJson(reader)
          if (languageCode == null) {
            throw Util.unexpectedNull("languageCode", "languageCode", reader)
          }
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        3 -> {
          subText = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          updated = nullableDateAdapter.fromJson(reader)
        }
        5 -> {
          image = nullableSportImageResponseAdapter.fromJson(reader)
        }
        6 -> {
          link = sportLinkResponseAdapter.fromJson(reader)
          if (link == null) {
            throw Util.unexpectedNull("link", "link", reader)
          }
        }
        7 -> {
          topic = nullableSportTopicResponseAdapter.fromJson(reader)
        }
        8 -> {
          badges = nullableListOfSportBadgeResponseAdapter.fromJson(reader)
        }
        9 -> {
          cta = nullableCallToActionResponseAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that appeared with a null value has already failed inside the loop, so a null
    // reaching this point means the key was absent altogether.
    if (style == null) {
      throw Util.missingProperty("style", "style", reader)
    }
    if (languageCode == null) {
      throw Util.missingProperty("languageCode", "languageCode", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (link == null) {
      throw Util.missingProperty("link", "link", reader)
    }
    return BillboardPromoResponse(
        style = style,
        languageCode = languageCode,
        text = text,
        subText = subText,
        updated = updated,
        image = image,
        link = link,
        topic = topic,
        badges = badges,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillboardPromoResponse?) {
    // A null top-level value is rejected; callers that write nullable values must use the
    // nullSafe() wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    promoCardStyleResponseAdapter.toJson(writer, value_.style)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    // Optional fields are passed to their adapters even when null; whether the name then appears
    // in the output depends on the writer's serializeNulls setting.
    writer.name("subText")
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.name("updated")
    nullableDateAdapter.toJson(writer, value_.updated)
    writer.name("image")
    nullableSportImageResponseAdapter.toJson(writer, value_.image)
    writer.name("link")
    sportLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("topic")
    nullableSportTopicResponseAdapter.toJson(writer, value_.topic)
    writer.name("badges")
    nullableListOfSportBadgeResponseAdapter.toJson(writer, value_.badges)
    writer.name("cta")
    nullableCallToActionResponseAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
