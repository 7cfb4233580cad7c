/*
 * Maps Expertise to and from a JSON object whose only key, text, holds an ABLText value handled by
 * the adapter Moshi supplies for that type. fromJson ignores unknown keys and requires text to be
 * both present and non-null, and toJson writes that one key back.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertiseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Expertise>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val aBLTextAdapter: JsonAdapter<ABLText> =
        moshi.adapter(ABLText::class.java, emptySet(), "text")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): Expertise {
        var text: ABLText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 is defined, so every other key falls into the -1 branch.
                0 -> text = aBLTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Both skips are needed: skipName consumes the unknown key and skipValue its
                    // whole value, including nested objects, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Expertise(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Expertise?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        aBLTextAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Expertise)"
}
