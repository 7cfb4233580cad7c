/*
 * Converts WhatsNewMessage to and from a JSON object with six required keys, two of which differ
 * from the property names: "text" fills message and "analyticsLabel" fills statsLabel. Reading
 * matches each key by index against the option table, stores its value in a nullable local, skips
 * unknown keys and builds the result after endObject. The "button" value goes to a
 * WhatsNewActionConfig adapter from the supplied Moshi, and one String adapter serves the five
 * string fields. Writing emits all six keys in the table's order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WhatsNewMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsNewMessage>() {
    /**
     * The when branches in fromJson rely on these positions, from 0 for uniqueId through 5 for
     * analyticsLabel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqueId", "heading", "text", "imageUrl", "button", "analyticsLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "uniqueId")

    private val whatsNewActionConfigAdapter: JsonAdapter<WhatsNewActionConfig> = moshi.adapter(WhatsNewActionConfig::class.java, emptySet<Annotation>(), "button")

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("WhatsNewMessage").append(')').toString()

    override fun fromJson(reader: JsonReader): WhatsNewMessage {
        var uniqueId: String? = null
        var heading: String? = null
        var whatsNewMessage: String? = null
        var imageUrl: String? = null
        var button: WhatsNewActionConfig? = null
        var statsLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uniqueId =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("uniqueId", "uniqueId", reader)

                1 -> heading =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("heading", "heading", reader)

                // Error reports name both sides, property message and JSON key text, because the
                // two differ.
                2 -> whatsNewMessage =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("message", "text", reader)

                3 -> imageUrl =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("imageUrl", "imageUrl", reader)

                // The nested object is read entirely by its own adapter, so its inner "text" key
                // never reaches this loop: in {"text":"t","button":{"link":"l","text":"b"}}
                // message becomes t and only the button holds b.
                4 -> button =
                    whatsNewActionConfigAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("button", "button", reader)

                5 -> statsLabel =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("statsLabel", "analyticsLabel", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // unrecognised fields are ignored instead of breaking the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so any absent key fails here in argument order; a payload
        // missing both heading and imageUrl reports heading first.
        return WhatsNewMessage(
            uniqueId =
                uniqueId
                    ?: throw JsonUtil.missingProperty("uniqueId", "uniqueId", reader),
            heading =
                heading
                    ?: throw JsonUtil.missingProperty("heading", "heading", reader),
            message =
                whatsNewMessage
                    ?: throw JsonUtil.missingProperty("message", "text", reader),
            imageUrl =
                imageUrl
                    ?: throw JsonUtil.missingProperty("imageUrl", "imageUrl", reader),
            button =
                button
                    ?: throw JsonUtil.missingProperty("button", "button", reader),
            statsLabel =
                statsLabel
                    ?: throw JsonUtil.missingProperty("statsLabel", "analyticsLabel", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WhatsNewMessage?,
    ) {
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value.uniqueId)
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.name("text")
        stringAdapter.toJson(writer, value.message)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("button")
        whatsNewActionConfigAdapter.toJson(writer, value.button)
        writer.name("analyticsLabel")
        stringAdapter.toJson(writer, value.statsLabel)
        writer.endObject()
    }
}
