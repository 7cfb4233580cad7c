/*
 * Converts NotificationData to and from a JSON object with Moshi's streaming reader and writer.
 * Reading looks each key up in a fixed options table, decodes both fields with one shared String
 * adapter, skips any other key, and builds the value only after the closing brace. Writing always
 * emits "label" and then "tag".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [NotificationData]
 */
class NotificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationData>() {
    /**
     * The when branches in fromJson match on positions in this list, so "label" is 0 and "tag" is
     * 1, and the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "tag")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "label")

    override fun fromJson(reader: JsonReader): NotificationData {
        var label: String? = null
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than leaving the local null, so an
                // explicit null and an absent key give different errors.
                0 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                1 -> tag = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tag", "tag", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a key never seen leaves its local null, and this throws a
        // missing-property error naming it.
        return NotificationData(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 16 for "NotificationData" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData").append(')')
    }
}
