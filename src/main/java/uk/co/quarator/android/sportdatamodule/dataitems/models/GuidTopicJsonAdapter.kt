/*
 * Reads and writes a GuidTopic as a JSON object with two required string keys, title and url, both
 * handled by one shared String adapter. fromJson walks the object's keys once, collecting values
 * in nullable locals, and builds the GuidTopic only after endObject; toJson writes title then url.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class GuidTopicJsonAdapter(moshi: Moshi) : JsonAdapter<GuidTopic>() {
    /**
     * Index order must match the when branches in fromJson: selectName returns 0 for title and 1
     * for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): GuidTopic {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value, so
            // {"title":"a","title":"b"} gives title b.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the whole object has been read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        return GuidTopic(
                title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
                url = url ?: throw JsonErrors.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuidTopic?) {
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
     * Capacity 31 is the exact result length: 21 characters of prefix, 9 of GuidTopic and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(31)
            .append("GeneratedJsonAdapter(").append("GuidTopic").append(')')
            .toString()
}
