/*
 * Maps RichTextRangeResponse to a JSON object with the integer keys startIndex and length, and one
 * Int adapter serves both. fromJson accepts the keys in any order, skips unknown ones and requires
 * both; toJson writes startIndex and then length.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichTextRangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichTextRangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "length")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "startIndex")

    override fun toString(): String = "GeneratedJsonAdapter(RichTextRangeResponse)"

    override fun fromJson(reader: JsonReader): RichTextRangeResponse {
        // Nullable holders separate "not seen yet" from a real zero, so
        // {"startIndex":0,"length":0} still passes the checks below.
        var startIndex: Int? = null
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex", "startIndex", reader)
                }

                1 -> {
                    length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                        "length", reader)

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as a stray "end", are skipped along with their whole
                    // value, whether it is nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are passed through unchecked; for example, startIndex -1 with length 5 builds
        // a range exactly as given.
        return RichTextRangeResponse(
            startIndex ?: throw Util.missingProperty("startIndex", "startIndex", reader),
            length ?: throw Util.missingProperty("length", "length", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RichTextRangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startIndex")
        intAdapter.toJson(writer, value_.startIndex)

        writer.name("length")
        intAdapter.toJson(writer, value_.length)

        writer.endObject()
    }
}
