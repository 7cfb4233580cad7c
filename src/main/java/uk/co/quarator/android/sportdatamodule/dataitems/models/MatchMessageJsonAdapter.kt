/*
 * Reads and writes MatchMessage JSON objects. Keys are matched by their index in options and
 * unknown keys are skipped. Both text and type must be present and non-null, or reading fails.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchMessageJsonAdapter(moshi: Moshi) : JsonAdapter<MatchMessage>() {

    /**
     * Index 0 is "text" and 1 is "type", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): MatchMessage {
        var text: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value; {"text": null} throws
                // unexpectedNull, while an omitted key is caught after the loop.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either field is missing this throws missingProperty, so {"text": "Kick-off"} alone
        // fails on type.
        return MatchMessage(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null value throws instead of being written as null; otherwise both keys are written, text
     * first.
     */
    override fun toJson(writer: JsonWriter, value_: MatchMessage?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchMessage)"
}
