/*
 * Converts a RichTextRange to and from a JSON object with the integer keys "startIndex" and
 * "length". fromJson reads the object key by key, matching names through a prebuilt options table.
 * It builds the range only after the object closes, so the keys may arrive in any order. toJson
 * writes both keys in a fixed order, and one Int adapter from the given Moshi serves both fields.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RichTextRangeJsonAdapter(moshi: Moshi) : JsonAdapter<RichTextRange>() {
    /**
     * Positions here match the when branches in fromJson, where 0 is startIndex and 1 is length,
     * so reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "length")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startIndex")

    override fun fromJson(reader: JsonReader): RichTextRange {
        var startIndex: Int? = null
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startIndex = intAdapter.fromJson(reader)
                    if (startIndex == null) throw Util.unexpectedNull("startIndex", "startIndex", reader)
                }
                1 -> {
                    length = intAdapter.fromJson(reader)
                    if (length == null) throw Util.unexpectedNull("length", "length", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RichTextRange(
            startIndex = startIndex ?: throw Util.missingProperty("startIndex", "startIndex", reader),
            length = length ?: throw Util.missingProperty("length", "length", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RichTextRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIndex")
        intAdapter.toJson(writer, value.startIndex)
        writer.name("length")
        intAdapter.toJson(writer, value.length)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichTextRange)"
}
