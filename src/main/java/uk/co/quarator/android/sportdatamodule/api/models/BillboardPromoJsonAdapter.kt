/*
 * Converts BillboardPromo to and from a ten-key JSON object, taking one Moshi adapter per property
 * type at construction and reusing stringAdapter for both languageCode and text. fromJson fills
 * locals as names arrive in any order, skipping unknown keys, then builds the object once
 * endObject succeeds. The fields style, languageCode, text and link are required: null values
 * throw as they are read, and absent ones throw when the object is built. toJson writes all ten
 * names in the declared order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.PromoCardType as PromoCardStyle
import com.squareup.moshi.internal.Util as JsonReaderErrors
import java.util.Date

class BillboardPromoJsonAdapter(moshi: Moshi) : JsonAdapter<BillboardPromo>() {

  /**
   * The position in this list is the selectName result, so branch 0 handles "style" and branch 9
   * handles "cta"; this list and the when branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("style", "languageCode", "text", "subText",
      "updated", "image", "link", "topic", "badges", "cta")

  private val promoCardStyleAdapter: JsonAdapter<PromoCardStyle> = moshi.adapter<PromoCardStyle>(PromoCardStyle::class.java, emptySet(), "style")

  /**
   * This adapter has a non-null String type, but a JSON null still reaches the elvis checks in
   * fromJson, which throw with the specific property name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "languageCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "subText")

  /**
   * Dates are read and written by whichever adapter the supplied Moshi instance provides for
   * java.util.Date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), "updated")

  private val nullableSportImageAdapter: JsonAdapter<SportImage?> = moshi.adapter<SportImage?>(SportImage::class.java, emptySet(), "image")

  private val sportLinkAdapter: JsonAdapter<SportLink> = moshi.adapter<SportLink>(SportLink::class.java, emptySet(), "link")

  private val nullableSportTopicAdapter: JsonAdapter<SportTopic?> = moshi.adapter<SportTopic?>(SportTopic::class.java, emptySet(), "topic")

  /**
   * Types.newParameterizedType builds the List<SportBadge> type, so the returned adapter parses
   * each array element as a SportBadge.
   */
  private val nullableListOfSportBadgeAdapter: JsonAdapter<List<SportBadge>?> = moshi.adapter<List<SportBadge>?>(Types.newParameterizedType(List::class.java, SportBadge::class.java), emptySet(), "badges")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter<CallToAction?>(CallToAction::class.java, emptySet(), "cta")

  override fun fromJson(reader: JsonReader): BillboardPromo {
    var style: PromoCardStyle? = null
    var languageCode: String? = null
    var text: String? = null
    var subText: String? = null
    var updated: Date? = null
    var image: SportImage? = null
    var link: SportLink? = null
    var topic: SportTopic? = null
    var badges: List<SportBadge>? = null
    var cta: CallToAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> style = promoCardStyleAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("style", "style", reader)
        1 -> languageCode = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("languageCode", "languageCode", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text", "text", reader)
        // Optional fields accept both null and absence, leaving the local null; for example,
        // {"subText":null} and a missing subText both yield subText = null.
        3 -> subText = nullableStringAdapter.fromJson(reader)
        4 -> updated = nullableDateAdapter.fromJson(reader)
        5 -> image = nullableSportImageAdapter.fromJson(reader)
        6 -> link = sportLinkAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("link", "link", reader)
        7 -> topic = nullableSportTopicAdapter.fromJson(reader)
        8 -> badges = nullableListOfSportBadgeAdapter.fromJson(reader)
        9 -> cta = nullableCallToActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both style and link are missing, the error reports
    // style.
    return BillboardPromo(
        style = style ?: throw JsonReaderErrors.missingProperty("style", "style", reader),
        languageCode = languageCode ?: throw JsonReaderErrors.missingProperty("languageCode", "languageCode", reader),
        text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
        subText = subText,
        updated = updated,
        image = image,
        link = link ?: throw JsonReaderErrors.missingProperty("link", "link", reader),
        topic = topic,
        badges = badges,
        cta = cta
    )
  }

  /**
   * Every name is written even when its value is null; whether a null such as subText appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BillboardPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    promoCardStyleAdapter.toJson(writer, value_.style)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("subText")
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.name("updated")
    nullableDateAdapter.toJson(writer, value_.updated)
    writer.name("image")
    nullableSportImageAdapter.toJson(writer, value_.image)
    writer.name("link")
    sportLinkAdapter.toJson(writer, value_.link)
    writer.name("topic")
    nullableSportTopicAdapter.toJson(writer, value_.topic)
    writer.name("badges")
    nullableListOfSportBadgeAdapter.toJson(writer, value_.badges)
    writer.name("cta")
    nullableCallToActionAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  /**
   * 36 is the result's length: a 21-character prefix, 14 for "BillboardPromo" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillboardPromo").append(')')
  }
}
