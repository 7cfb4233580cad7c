/*
 * Reads and writes SectionTitleItemResponse as a JSON object whose only known key is "data". The
 * nested object is handed to the SectionTitleItemDataResponse adapter obtained from Moshi.
 * fromJson ignores every other key and fails if "data" is absent or null. toJson emits exactly one
 * key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SectionTitleItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionTitleItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val sectionTitleItemDataResponseAdapter: JsonAdapter<SectionTitleItemDataResponse> =
        moshi.adapter(SectionTitleItemDataResponse::class.java, emptySet(), "data")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SectionTitleItemResponse").append(')')
    }

    /**
     * The loop runs until the object's closing brace, so keys may come in any order. A later
     * "data" replaces an earlier one.
     */
    public override fun fromJson(reader: JsonReader): SectionTitleItemResponse {
        var data: SectionTitleItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = sectionTitleItemDataResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so the reader moves past both the key
                    // and its whole value, whether that value is nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SectionTitleItemResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value: SectionTitleItemResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sectionTitleItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
