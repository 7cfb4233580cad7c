/*
 * Maps any JSON object to a new CoverABLPresentation, which carries no fields. The options table
 * is empty, so selectName returns -1 for every name and each member is skipped whatever it holds.
 * Writing always produces an empty object {}.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverABLPresentationJsonAdapter(moshi: Moshi) : JsonAdapter<CoverABLPresentation>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CoverABLPresentation").append(')') }

    override fun fromJson(reader: JsonReader): CoverABLPresentation {
        reader.beginObject()
        while (reader.hasNext()) {
            // With no options, only the -1 branch can ever be taken.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A fresh instance is returned on every call, so nothing read from the input is kept.
        return CoverABLPresentation()
    }

    override fun toJson(writer: JsonWriter, value_: CoverABLPresentation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
