/*
 * Converts a DisabledMessage to and from a JSON object with three required string keys: title,
 * text and linkText. Reading takes the keys in any order into nullable locals and builds the
 * object only after the JSON object closes. Writing emits the three keys in a fixed order. One
 * string adapter serves all three fields.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class DisabledMessageJsonAdapter(moshi: Moshi) : JsonAdapter<DisabledMessage>() {

    /**
     * Key order sets the indexes that selectName returns, so the branches 0, 1 and 2 in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "text",
            "linkText"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): DisabledMessage {
        var title: String? = null
        var text: String? = null
        var linkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an explicit JSON null throws at once
            // instead of leaving the slot empty.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("text", "text", reader)
                2 -> linkText = stringAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("linkText", "linkText", reader)
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their value, so
                    // extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been consumed.
        return DisabledMessage(
            title = title ?: throw JsonReaderErrors.missingProperty("title", "title", reader),
            text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
            linkText = linkText ?: throw JsonReaderErrors.missingProperty("linkText",
                "linkText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DisabledMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("linkText")
        stringAdapter.toJson(writer, value.linkText)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact output length: 21 for the prefix, 15 for the name and 1 for
        // the parenthesis gives 37.
        return StringBuilder(37).apply {
            append("GeneratedJsonAdapter(")
            append("DisabledMessage")
            append(')')
        }.toString()
    }
}
