/*
 * Reads and writes a DividerItem as a JSON object with no known keys. On read, every key is
 * skipped along with its value. On write, the output is always an empty object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DividerItemJsonAdapter(moshi: Moshi) : JsonAdapter<DividerItem>() {
    /**
     * With no options, selectName returns -1 for every key, so the skip branch is the only one
     * that ever runs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): DividerItem {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividerItem()
    }

    override fun toJson(writer: JsonWriter, value: DividerItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact output length: 21 for the prefix, 11 for the name and 1 for
        // the parenthesis gives 33.
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(")
            append("DividerItem")
            append(')')
        }.toString()
    }
}
