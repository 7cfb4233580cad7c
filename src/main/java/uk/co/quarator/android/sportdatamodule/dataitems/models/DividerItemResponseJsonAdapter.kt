/*
 * Maps any JSON object to a new DividerItemResponse, which has no properties. Because the options
 * table is empty, every member name, whatever its value, falls into the skip branch, so content
 * inside the object is ignored. toJson writes an empty object {} for any non-null value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DividerItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividerItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DividerItemResponse").append(')') }

    override fun fromJson(reader: JsonReader): DividerItemResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            // An empty options table means selectName can only return -1, so the loop just
            // consumes each name and value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividerItemResponse()
    }

    override fun toJson(writer: JsonWriter, value_: DividerItemResponse?) {
        // Null input throws; wrap the adapter with nullSafe() to read or write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
