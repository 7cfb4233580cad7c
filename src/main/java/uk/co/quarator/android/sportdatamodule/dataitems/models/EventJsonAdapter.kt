/*
 * Converts Event to and from JSON with Moshi, using one shared String adapter for both fields.
 * fromJson streams the object into nullable locals and checks them once it closes. toJson writes
 * the fields in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * The order of names sets the indexes that selectName returns: 0 for title, 1 for
     * startTimeText, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "startTimeText")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Event {
        var title: String? = null
        var startTimeText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null throws at once. For
            // example, {"title":"Final","x":1} skips x, then throws at the return because
            // startTimeText never appeared.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> startTimeText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTimeText", "startTimeText",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Event(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                startTimeText = startTimeText ?: throw Util.missingProperty("startTimeText",
                        "startTimeText", reader))
    }

    /**
     * A null value is rejected rather than written; callers that need nulls must wrap this adapter
     * in nullSafe().
     */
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

    /**
     * The capacity of 27 fits the 21-character prefix, "Event" and ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }
}
