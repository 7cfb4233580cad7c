/*
 * Reads and writes MessageConfig as a JSON object with the keys "enabled", "text" and "action".
 * fromJson stores each known key in a nullable local through its delegate adapter and skips
 * unknown keys. It builds the result only after endObject, so a missing required field is reported
 * once the whole object has been read. enabled and text must be present and non-null. An absent or
 * null action both give a null actionConfig.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageConfig>() {

    /**
     * Index order 0, 1, 2 must match the when branches below. The JSON key "action" fills the
     * actionConfig property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "text", "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), 
        "enabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), 
        "text"
    )

    private val actionConfigNullableAdapter: JsonAdapter<ActionConfig?> =
        moshi.adapter<ActionConfig?>(
            ActionConfig::class.java,
            emptySet(), 
            "actionConfig"
        )

    override fun fromJson(reader: JsonReader): MessageConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var text: String? = null
        var actionConfig: ActionConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here. If a key repeats, the last value
                // wins.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enabled",
                    "enabled",
                    reader
                )
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                // No null check, so {"action":null} and a missing action give the same result.
                2 -> actionConfig = actionConfigNullableAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"enabled":true} throws missingProperty for text even though enabled was
        // read.
        return MessageConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            actionConfig = actionConfig
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("action")
        actionConfigNullableAdapter.toJson(writer, value_.actionConfig)
        writer.endObject()    
    }

    override fun toString(): String {
        // 35 = 21 for "GeneratedJsonAdapter(" + 13 for "MessageConfig" + 1 for ")".
        return buildString(capacity = 35) {
            append("GeneratedJsonAdapter(").append("MessageConfig").append(')')
        }
    }
}
