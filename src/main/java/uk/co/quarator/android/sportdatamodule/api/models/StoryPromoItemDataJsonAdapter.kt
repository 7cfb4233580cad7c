/*
 * Converts StoryPromoItemData to and from a JSON object, using type adapters fetched once from
 * Moshi when the class is built. fromJson accepts keys in any order, keeps each decoded value in a
 * local variable and builds the object only after the closing brace, so required keys are checked
 * once the whole object has been read. toJson writes all nine keys in a fixed order with the same
 * adapters.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import com.squareup.moshi.internal.Util as JsonReaderErrors
import unnamed.PromoCardType as PromoCardStyle

public class StoryPromoItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryPromoItemData>() {
    /**
     * selectName returns a key's position in this table, so the branches in fromJson depend on
     * this exact order. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "languageCode", "text",
            "subText", "updated", "image", "link", "topic", "badges")

    private val promoCardStyleAdapter: JsonAdapter<PromoCardStyle> =
            moshi.adapter(PromoCardStyle::class.java, emptySet(), "style")

    /**
     * One non-null String adapter serves both languageCode and text, while subText uses a separate
     * nullable adapter that accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "languageCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subText")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "updated")

    private val nullableSportImageAdapter: JsonAdapter<SportImage?> =
            moshi.adapter(SportImage::class.java, emptySet(), "image")

    private val sportLinkAdapter: JsonAdapter<SportLink> = moshi.adapter(SportLink::class.java,
            emptySet(), "link")

    private val nullableSportTopicAdapter: JsonAdapter<SportTopic?> =
            moshi.adapter(SportTopic::class.java, emptySet(), "topic")

    /**
     * The list is requested as a parameterized type so Moshi knows its element type is SportBadge.
     */
    private val nullableListOfSportBadgeAdapter: JsonAdapter<List<SportBadge>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SportBadge::class.java),
            emptySet(), "badges")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): StoryPromoItemData {
        // Every local starts as null, so after the loop a null means the key never appeared. A key
        // that appears twice overwrites its earlier value.
        var style: PromoCardStyle? = null
        var languageCode: String? = null
        var text: String? = null
        var subText: String? = null
        var updated: Date? = null
        var image: SportImage? = null
        var link: SportLink? = null
        var topic: SportTopic? = null
        var badges: List<SportBadge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the key's index in options, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. An
                // absent key is reported separately, later, as missingProperty.
                0 -> style = promoCardStyleAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("style",
                        "style", reader)
                1 -> languageCode = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                        "languageCode", "languageCode", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text", "text",
                        reader)
                // Optional fields take JSON null as it is, so a repeated key with a null value
                // resets an earlier value to null.
                3 -> subText = nullableStringAdapter.fromJson(reader)
                4 -> updated = nullableDateAdapter.fromJson(reader)
                5 -> image = nullableSportImageAdapter.fromJson(reader)
                6 -> link = sportLinkAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("link", "link",
                        reader)
                7 -> topic = nullableSportTopicAdapter.fromJson(reader)
                8 -> badges = nullableListOfSportBadgeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader moves on to the next
                    // key and unknown properties are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here. For example, an object with style, text and link but
        // no languageCode completes the loop and then throws missingProperty for languageCode.
        return StoryPromoItemData(
            style = style ?: throw JsonReaderErrors.missingProperty("style", "style", reader),
            languageCode = languageCode ?: throw JsonReaderErrors.missingProperty("languageCode", "languageCode",
                    reader),
            text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
            subText = subText,
            updated = updated,
            image = image,
            link = link ?: throw JsonReaderErrors.missingProperty("link", "link", reader),
            topic = topic,
            badges = badges
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoryPromoItemData?) {
        // A null value is rejected instead of being written as JSON null, so positions that may be
        // null need the nullSafe() wrapper.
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
        // Nullable fields are passed to their adapter even when null. Whether the name then
        // appears in the output depends on the writer's serializeNulls setting.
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
        writer.endObject()
    }

    /**
     * Returns a fixed label. The 40 is only the builder's starting capacity.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("StoryPromoItemData").append(')')
    }
}
