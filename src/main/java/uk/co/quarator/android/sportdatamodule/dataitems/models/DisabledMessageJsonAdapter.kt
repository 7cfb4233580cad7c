/*
 * Converts DisabledMessage to and from a JSON object with four required string members: title,
 * text, playStoreLinkText and amazonStoreLinkText. All four share one non-null String adapter.
 * fromJson stores each value in a local by its options index, skips unknown names, and after
 * endObject throws for the first member, in declaration order, that never appeared. An explicit
 * null for any of the four throws as soon as it is read. toJson writes the four members in that
 * same fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisabledMessageJsonAdapter(moshi: Moshi) : JsonAdapter<DisabledMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
            "playStoreLinkText", "amazonStoreLinkText")

    /**
     * The "title" argument only labels this adapter, and the same instance also serves text and
     * the two link-text members.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DisabledMessage").append(')') }

    override fun fromJson(reader: JsonReader): DisabledMessage {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        var playStoreLinkText: String? = null
        var amazonStoreLinkText: String? = null
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the order of the options table, not the order of keys in the
            // incoming JSON, which may come in any order.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    playStoreLinkText = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("playStoreLinkText", "playStoreLinkText", reader)
                }
                3 -> {
                    amazonStoreLinkText = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("amazonStoreLinkText", "amazonStoreLinkText", reader)
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in argument order, so an object lacking both title and
        // text reports only title.
        return DisabledMessage(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                playStoreLinkText = playStoreLinkText ?: throw
                Util.missingProperty("playStoreLinkText", "playStoreLinkText", reader),
                amazonStoreLinkText = amazonStoreLinkText ?: throw
                Util.missingProperty("amazonStoreLinkText", "amazonStoreLinkText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisabledMessage?) {
        // A null message always throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("playStoreLinkText")
        this.stringAdapter.toJson(writer, value_.playStoreLinkText)
        writer.name("amazonStoreLinkText")
        this.stringAdapter.toJson(writer, value_.amazonStoreLinkText)
        writer.endObject()
    }
}
