/*
 * Reads and writes HeadlineItemData as a JSON object with keys "text", "lastUpdated", "byline" and
 * "topic". Every nested adapter is looked up from the Moshi instance when this adapter is
 * constructed. fromJson then collects each key's value into locals, in any order, and checks the
 * required ones only after the object closes. toJson writes all four keys, including byline and
 * topic when they are null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import java.util.Date

class HeadlineItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineItemData>() {
    /**
     * Each branch of the when in fromJson matches a position in this list (0 to 3), so the two
     * must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "lastUpdated", "byline",
        "topic")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Moshi has no built-in adapter for java.util.Date. The Moshi passed in must supply one, or
     * this lookup throws during construction.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastUpdated")
    private val nullableSportBylineAdapter: JsonAdapter<SportByline?> =
            moshi.adapter(SportByline::class.java, emptySet(), "byline")
    private val nullableSportTopicAdapter: JsonAdapter<SportTopic?> =
            moshi.adapter(SportTopic::class.java, emptySet(), "topic")
    public override fun fromJson(reader: JsonReader): HeadlineItemData {
        var text: String? = null
        var lastUpdated: Date? = null
        var byline: SportByline? = null
        var topic: SportTopic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for text or lastUpdated fails here. For a repeated key, the
                // last value wins.
                0 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text", "text", reader)
                1 -> lastUpdated = dateAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("lastUpdated", "lastUpdated", reader)
                // byline and topic accept a JSON null or a missing key alike; both leave the field
                // null.
                2 -> byline = nullableSportBylineAdapter.fromJson(reader)
                3 -> topic = nullableSportTopicAdapter.fromJson(reader)
            }
        }
        reader.endObject()
            // Either required key missing from the input raises missingProperty. This check
            // happens only after the whole object has been read.
            return HeadlineItemData(text ?: throw JsonReaderErrors.missingProperty("text", "text", reader), lastUpdated ?: throw JsonReaderErrors.missingProperty("lastUpdated", "lastUpdated", reader), byline, topic)
        }
public override fun toJson(writer: JsonWriter, value: HeadlineItemData?) {
        if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("lastUpdated")
        dateAdapter.toJson(writer, value.lastUpdated)
        writer.name("byline")
        nullableSportBylineAdapter.toJson(writer, value.byline)
        writer.name("topic")
        nullableSportTopicAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    /**
     * The capacity 38 equals "GeneratedJsonAdapter(HeadlineItemData)": 21 + 16 + 1.
     */
    public override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(").append("HeadlineItemData").append(')') }
    }
}
