/*
 * Converts WhatsNewConfig to and from a JSON object with a required "enabled" boolean and an
 * optional "message" object that fills availableMessage. Reading collects values into nullable
 * locals and builds the result after endObject. Writing always emits both keys in that order. The
 * nested message is handled by a WhatsNewMessage adapter obtained from the supplied Moshi.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WhatsNewConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsNewConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "enabled")

    private val nullableWhatsNewMessageAdapter: JsonAdapter<WhatsNewMessage?> = moshi.adapter(WhatsNewMessage::class.java, emptySet<Annotation>(), "availableMessage")

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("WhatsNewConfig").append(')').toString()

    override fun fromJson(reader: JsonReader): WhatsNewConfig {
        var enabled: Boolean? = null
        var availableMessage: WhatsNewMessage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // enabled must be present and non-null: a JSON null throws here, and an absent key
                // throws when the result is built below.
                0 -> enabled =
                    booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("enabled", "enabled", reader)

                // Unlike enabled, a null or missing "message" is accepted and leaves
                // availableMessage null, so {"enabled":true} yields a config with enabled true and
                // no message.
                1 -> availableMessage = nullableWhatsNewMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WhatsNewConfig(
            enabled =
                enabled
                    ?: throw JsonUtil.missingProperty("enabled", "enabled", reader),
            availableMessage = availableMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WhatsNewConfig?,
    ) {
        // A null value is refused outright, so callers that need null output must use the nullSafe
        // wrapper that the message names.
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("message")
        nullableWhatsNewMessageAdapter.toJson(writer, value.availableMessage)
        writer.endObject()
    }
}
