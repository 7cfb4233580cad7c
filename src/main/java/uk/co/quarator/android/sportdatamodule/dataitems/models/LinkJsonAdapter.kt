/*
 * Reads and writes Link as a JSON object with required string keys title and link, using one
 * shared String adapter for both. fromJson gathers values by selectName index in any key order,
 * skips unknown keys and constructs the Link only after endObject. toJson writes title then link.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Index 0 maps to title and 1 to link in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        var title: String? = null
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Null values fail immediately, and a later duplicate key replaces an earlier one.
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // For {"title":"a"} the loop ends with link still null, so construction throws for the
        // missing link key.
        return Link(
                title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
                link = link ?: throw JsonErrors.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * 26 is the exact length: 21 for the prefix, 4 for Link and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(26)
            .append("GeneratedJsonAdapter(").append("Link").append(')')
            .toString()
}
