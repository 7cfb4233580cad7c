/*
 * Reads and writes HeadlineItemResponse as a JSON object whose only known key, data, holds a
 * nested headline object. fromJson hands that value to the HeadlineItemDataResponse adapter, skips
 * any other key and builds the wrapper once the object ends. toJson emits the single data key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class HeadlineItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineItemResponse>() {
    /**
     * With only data in the table, selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val headlineItemDataResponseAdapter: JsonAdapter<HeadlineItemDataResponse> =
            moshi.adapter(HeadlineItemDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): HeadlineItemResponse {
        reader.beginObject()
        var data: HeadlineItemDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null data value fails here, and errors inside the nested object, such as a
                // missing text, come from the inner adapter.
                0 -> data = headlineItemDataResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("data_",
                        "data", reader)
            }
        }
        reader.endObject()
        // An object with no data key, such as {}, fails here after being fully read.
        return HeadlineItemResponse(
                data = data ?: throw JsonErrors.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeadlineItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        headlineItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("HeadlineItemResponse").append(')')
            .toString()
}
