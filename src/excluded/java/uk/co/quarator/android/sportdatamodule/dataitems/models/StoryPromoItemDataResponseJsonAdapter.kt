/*
 * Converts StoryPromoItemDataResponse to and from a JSON object by handing each property to a
 * Moshi adapter that is looked up once in the constructor. Reading walks the object's keys and
 * matches each one by index against a fixed option table, storing the decoded value in a local.
 * Only after the object closes are the four required values, style, languageCode, text and link,
 * checked before the model is built. Writing emits all nine names in a fixed order, each through
 * the same delegate adapter used for reading.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import sportmodels.PromoCardStyleResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * JSON Adapter for StoryPromoItemDataResponse generated using the Moshi code-generation
 */
class StoryPromoItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoryPromoItemDataResponse>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name mid-list would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "style",
        "languageCode",
        "text",
        "subText",
        "updated",
        "image",
        "link",
        "topic",
        "badges"
    )
    private val promoCardStyleResponseAdapter: JsonAdapter<PromoCardStyleResponse> =
        moshi.adapter(
            PromoCardStyleResponse::class.java,
            emptySet(), "style"
        )
    /**
     * One String adapter decodes both languageCode and text; the label passed here names only the
     * first property it was requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "languageCode"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subText")
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "updated")
    private val nullableSportImageResponseAdapter: JsonAdapter<SportImageResponse?> =
        moshi.adapter(SportImageResponse::class.java, emptySet(), "image")
    private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
        moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")
    private val nullableSportTopicResponseAdapter: JsonAdapter<SportTopicResponse?> =
        moshi.adapter(SportTopicResponse::class.java, emptySet(), "topic")
    /**
     * Types.newParameterizedType builds the List<SportBadgeResponse> type, so Moshi resolves an
     * adapter that knows the element type rather than a raw list.
     */
    private val nullableListOfSportBadgeResponseAdapter: JsonAdapter<List<SportBadgeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SportBadgeResponse::class.java
            ),
            emptySet(), "badges"
        )
    override fun toString(): String {
        // The capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for
        // the class name and 1 for the closing parenthesis.
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("StoryPromoItemDataResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StoryPromoItemDataResponse {
        // Every local starts null, so after the loop null means the key never appeared; the
        // required fields are checked against this after endObject.
        var style: PromoCardStyleResponse? = null
        var languageCode: String? = null
        var text: String? = null
        var subText: String? = null
        var updated: Date? = null
        var image: SportImageResponse? = null
        var link: SportLinkResponse? = null
        var topic: SportTopicResponse? = null
        var badges: List<SportBadgeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the option table yields -1; a repeated key simply overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    style = promoCardStyleResponseAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails immediately, and the error
                    // names the property, the JSON key and the reader's current path.
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                }
                1 -> {
                    languageCode = stringAdapter.fromJson(reader)
                    if (languageCode == null) {
                        throw Util.unexpectedNull(
                            "languageCode", "languageCode",
                            reader
                        )
                    }
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                // Optional fields treat JSON null and absence alike and stay null in the model.
                3 -> subText = nullableStringAdapter.fromJson(reader)
                4 -> updated = nullableDateAdapter.fromJson(reader)
                5 -> image = nullableSportImageResponseAdapter.fromJson(reader)
                6 -> {
                    link = sportLinkResponseAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                7 -> topic = nullableSportTopicResponseAdapter.fromJson(reader)
                8 -> badges = nullableListOfSportBadgeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys do not disturb parsing of the known ones.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here instead of producing a model with nulls;
        // for example, an object holding only text and link fails on style first, because style is
        // checked first.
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
        return StoryPromoItemDataResponse(
            style = style,
            languageCode = languageCode,
            text = text,
            subText = subText,
            updated = updated,
            image = image,
            link = link,
            topic = topic,
            badges = badges
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryPromoItemDataResponse?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null; wrapping this
            // adapter with nullSafe deals with null before it reaches this method.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // A name is written for each of the nine properties whatever order they were read in; how
        // a null optional value is emitted is left to its nullable delegate and the writer.
        writer.name("style")
        promoCardStyleResponseAdapter.toJson(writer, value.style)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, value.subText)
        writer.name("updated")
        nullableDateAdapter.toJson(writer, value.updated)
        writer.name("image")
        nullableSportImageResponseAdapter.toJson(writer, value.image)
        writer.name("link")
        sportLinkResponseAdapter.toJson(writer, value.link)
        writer.name("topic")
        nullableSportTopicResponseAdapter.toJson(writer, value.topic)
        writer.name("badges")
        nullableListOfSportBadgeResponseAdapter.toJson(writer, value.badges)
        writer.endObject()
    }

}
