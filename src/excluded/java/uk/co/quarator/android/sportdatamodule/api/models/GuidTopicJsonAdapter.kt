/*
 * Converts GuidTopic to and from a JSON object with two required string keys, "title" and "url".
 * fromJson reads the keys in any order into local variables and builds the GuidTopic only after
 * the closing brace. toJson always writes the keys in a fixed order, title then url.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class GuidTopicJsonAdapter(moshi: Moshi) : JsonAdapter<GuidTopic>() {
    /**
     * selectName returns an index into this list: 0 for "title" and 1 for "url". The when branches
     * depend on that order, so reordering the list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    public override fun fromJson(reader: JsonReader): GuidTopic {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one. An explicit
                // JSON null is rejected here, at the key itself.
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("title",
                    "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("url", "url",
                    reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, and that is reported as a missing
        // property.
        return GuidTopic(title ?: throw JsonReaderErrors.missingProperty("title", "title", reader), url ?:
                throw JsonReaderErrors.missingProperty("url", "url", reader))
    }

    public override fun toJson(writer: JsonWriter, value: GuidTopic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(GuidTopic)": 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("GuidTopic").append(')')
}
}
