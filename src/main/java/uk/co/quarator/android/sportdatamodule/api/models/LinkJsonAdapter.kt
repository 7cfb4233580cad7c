/*
 * Converts a Link to and from a JSON object with two required string fields, "title" and "link".
 * fromJson reads keys in any order into local slots, skips unknown keys, and builds the Link only
 * after the object closes. It throws if either field is JSON null or absent. toJson writes both
 * fields in a fixed order and rejects a null Link.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * selectName returns the index in this list: 0 for "title", 1 for "link", and -1 for any other
     * key, so reordering these names means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title", "link")

    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Link {
        var title: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for missing fields run only here, after every key was read; for example,
        // {"title":"A"} leaves link null, and missingProperty is thrown.
        return Link(
                title = title ?: throw missingProperty("title", "title", reader),
                link = link ?: throw missingProperty("link", "link", reader)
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

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link").append(')')
    }
}
