/*
 * Converts HeadlineItemDataResponse to and from a JSON object with keys text, lastUpdated, byline
 * and topic. Each value goes to a per-type adapter taken from the Moshi instance at construction.
 * fromJson reads keys in any order into nullable locals and builds the object after endObject.
 * text and lastUpdated are rejected when null or absent, while byline and topic stay null when
 * missing. toJson writes all four keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.internal.Util as JsonErrors

class HeadlineItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeadlineItemDataResponse>() {
    /**
     * Positions 0 to 3 are the indices selectName returns and the when branches in fromJson depend
     * on, so reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "lastUpdated", "byline",
            "topic")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")
    /**
     * Date conversion comes from whichever Date adapter the Moshi instance holds.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastUpdated")
    private val nullableSportBylineResponseAdapter: JsonAdapter<SportBylineResponse?> =
            moshi.adapter(SportBylineResponse::class.java, emptySet(), "byline")
    private val nullableSportTopicResponseAdapter: JsonAdapter<SportTopicResponse?> =
            moshi.adapter(SportTopicResponse::class.java, emptySet(), "topic")

    override fun fromJson(reader: JsonReader): HeadlineItemDataResponse {
        reader.beginObject()
        var text: String? = null
        var lastUpdated: Date? = null
        var byline: SportBylineResponse? = null
        var topic: SportTopicResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // Unmatched names are not consumed by selectName, so they are skipped before
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text",
                        "text", reader)
                1 -> lastUpdated = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lastUpdated",
                        "lastUpdated", reader)
                // A JSON null here is accepted and leaves byline null, the same result as an
                // absent key.
                2 -> byline = nullableSportBylineResponseAdapter.fromJson(reader)
                3 -> topic = nullableSportTopicResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the object has been fully consumed,
        // so {"text":"a"} throws for lastUpdated at this point.
        return HeadlineItemDataResponse(
                text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
                lastUpdated = lastUpdated ?: throw JsonErrors.missingProperty("lastUpdated", "lastUpdated", reader),
                byline = byline,
                topic = topic
        )
    }

    override fun toJson(writer: JsonWriter, value: HeadlineItemDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("lastUpdated")
        dateAdapter.toJson(writer, value.lastUpdated)
        writer.name("byline")
        // byline and topic are passed to their adapters even when null, so how a null is written
        // is left to those adapters and the writer.
        nullableSportBylineResponseAdapter.toJson(writer, value.byline)
        writer.name("topic")
        nullableSportTopicResponseAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("HeadlineItemDataResponse").append(')')
            .toString()
}
