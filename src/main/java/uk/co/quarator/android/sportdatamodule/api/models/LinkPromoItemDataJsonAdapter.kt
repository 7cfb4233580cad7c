/*
 * Converts LinkPromoItemData to and from a JSON object, delegating the nested link and topic
 * objects to the adapters that moshi supplies for their types. fromJson fills local slots as keys
 * arrive in any order and skips unknown keys. After closing the object, it requires text and link
 * but leaves topic null when it is absent. toJson always writes the three keys in the order text,
 * link, topic.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class LinkPromoItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPromoItemData>() {
    /**
     * Indices are 0 for "text", 1 for "link" and 2 for "topic", and -1 for unknown keys; the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "text", "link", "topic")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val sportLinkAdapter: JsonAdapter<SportLink> = moshi.adapter(SportLink::class.java, emptySet(), "link")

    /**
     * Typed as nullable, so a JSON null for "topic" is accepted rather than rejected.
     */
    private val nullableSportTopicAdapter: JsonAdapter<SportTopic?> = moshi.adapter(SportTopic::class.java, emptySet(), "topic")

    override fun fromJson(reader: JsonReader): LinkPromoItemData {
        var text: String? = null
        var link: SportLink? = null
        var topic: SportTopic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                1 -> link = sportLinkAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
                // No null check here: an explicit null and an absent "topic" both leave topic
                // null.
                2 -> topic = nullableSportTopicAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"T","link":{...}} builds an item with topic null, while omitting
        // "text" throws missingProperty.
        return LinkPromoItemData(
                text = text ?: throw missingProperty("text", "text", reader),
                link = link ?: throw missingProperty("link", "link", reader),
                topic = topic
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkPromoItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("link")
        sportLinkAdapter.toJson(writer, value.link)
        writer.name("topic")
        // The topic key is written even when value.topic is null, with the nullable adapter
        // handling that value.
        nullableSportTopicAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LinkPromoItemData").append(')')
    }
}
