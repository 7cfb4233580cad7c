/*
 * Reads and writes RelatedStoryItemData as a JSON object without reflection. The constructor
 * resolves one delegate adapter per field type from the given Moshi instance. fromJson collects
 * fields into nullable locals in any key order and builds the data class only after the object
 * closes. toJson writes all nine keys in a fixed order, delegating each value to the matching
 * adapter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RelatedStoryItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedStoryItemData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; for example "link" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "text", "lastUpdated", "language", "subText", "link", "topic", "badgeContent",
            "imageSource", "mediaSource")

    /**
     * The annotation set is empty, so the plain registered String adapter is used; the last
     * argument only names the field for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastUpdated")

    /**
     * language and subText share this adapter, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "language")

    private val sportLinkAdapter: JsonAdapter<SportLink> = moshi.adapter(SportLink::class.java,
            emptySet(), "link")

    private val nullableSportTopicAdapter: JsonAdapter<SportTopic?> =
            moshi.adapter(SportTopic::class.java, emptySet(), "topic")

    private val nullableSportBadgeContentAdapter: JsonAdapter<SportBadgeContent?> =
            moshi.adapter(SportBadgeContent::class.java, emptySet(), "badgeContent")

    private val nullableSportImageSourceAdapter: JsonAdapter<SportImageSource?> =
            moshi.adapter(SportImageSource::class.java, emptySet(), "imageSource")

    private val nullableSportMediaSourceAdapter: JsonAdapter<SportMediaSource?> =
            moshi.adapter(SportMediaSource::class.java, emptySet(), "mediaSource")

    /**
     * Locals start null so a key that never appears can be told apart at the end; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RelatedStoryItemData {
        var text: String? = null
        var lastUpdated: Date? = null
        var language: String? = null
        var subText: String? = null
        var link: SportLink? = null
        var topic: SportTopic? = null
        var badgeContent: SportBadgeContent? = null
        var imageSource: SportImageSource? = null
        var mediaSource: SportMediaSource? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate yields null for a JSON null, and a required field turns that
                    // into an error naming the field and reader path.
                    text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "text", "text", reader)
                }
                1 -> {
                    lastUpdated = dateAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "lastUpdated", "lastUpdated", reader)
                }
                // Nullable fields keep a JSON null as null, with no error.
                2 -> language = nullableStringAdapter.fromJson(reader)
                3 -> subText = nullableStringAdapter.fromJson(reader)
                4 -> {
                    link = sportLinkAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "link", "link", reader)
                }
                5 -> topic = nullableSportTopicAdapter.fromJson(reader)
                6 -> badgeContent = nullableSportBadgeContentAdapter.fromJson(reader)
                7 -> imageSource = nullableSportImageSourceAdapter.fromJson(reader)
                8 -> mediaSource = nullableSportMediaSourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned, so extra keys such as
                    // {"extra":1} are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields that never appeared fail here with missingProperty, e.g. an object
        // lacking "link" throws only after the whole object was read.
        return RelatedStoryItemData(
                text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
                lastUpdated = lastUpdated ?: throw JsonReaderErrors.missingProperty("lastUpdated",
                        "lastUpdated", reader),
                language = language,
                subText = subText,
                link = link ?: throw JsonReaderErrors.missingProperty("link", "link", reader),
                topic = topic,
                badgeContent = badgeContent,
                imageSource = imageSource,
                mediaSource = mediaSource)
    }

    /**
     * A null top-level value is rejected, because this adapter always writes an object; callers
     * needing null use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RelatedStoryItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("lastUpdated")
        dateAdapter.toJson(writer, value_.lastUpdated)

        // Null optional values are handed to the writer as null; whether the key is emitted then
        // depends on the writer's serializeNulls setting.
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)

        writer.name("subText")
        nullableStringAdapter.toJson(writer, value_.subText)

        writer.name("link")
        sportLinkAdapter.toJson(writer, value_.link)

        writer.name("topic")
        nullableSportTopicAdapter.toJson(writer, value_.topic)

        writer.name("badgeContent")
        nullableSportBadgeContentAdapter.toJson(writer, value_.badgeContent)

        writer.name("imageSource")
        nullableSportImageSourceAdapter.toJson(writer, value_.imageSource)

        writer.name("mediaSource")
        nullableSportMediaSourceAdapter.toJson(writer, value_.mediaSource)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed, e.g. in Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RelatedStoryItemData)"
    }
}
