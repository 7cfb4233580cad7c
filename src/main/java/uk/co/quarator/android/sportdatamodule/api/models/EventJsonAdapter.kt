/*
 * Maps an Event to and from a JSON object with two required string keys, title and startTimeText.
 * Reading collects both values in nullable locals while the keys arrive in any order, then builds
 * the Event once the object closes. Writing outputs title first, then startTimeText.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * The indexes 0 and 1 that selectName returns follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "startTimeText")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): Event {
        var title: String? = null
        var startTimeText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws immediately, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("title", "title", reader)

                1 -> startTimeText = stringAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("startTimeText",
                        "startTimeText", reader)

                -1 -> {
                    // Unrecognised keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject, and the error names the missing
        // property.
        return Event(
            title = title ?: throw JsonReaderErrors.missingProperty("title", "title",
                reader),
            startTimeText = startTimeText ?: throw JsonReaderErrors.missingProperty("startTimeText",
                "startTimeText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("startTimeText")
        stringAdapter.toJson(writer, value.startTimeText)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact output length: 21 for the prefix, 5 for the name and 1 for the
        // parenthesis gives 27.
        return StringBuilder(27).apply {
            append("GeneratedJsonAdapter(")
            append("Event")
            append(')')
        }.toString()
    }
}
