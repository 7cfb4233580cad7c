/*
 * Maps a CastConfig to and from a JSON object with an "enabled" flag and a "tvReceiverAppId"
 * string; the JSON name differs from the Kotlin property googleCastAppId. Both entries are
 * required and must be non-null. Unknown names are skipped, and a repeated name overwrites the
 * earlier value. Writing emits both names in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CastConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CastConfig>() {
    /**
     * Index 0 is "enabled" and index 1 is "tvReceiverAppId"; the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "tvReceiverAppId")

    /**
     * Asks for the primitive boolean type; the last argument only labels errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    /**
     * The label here is the Kotlin name, while the key read and written stays "tvReceiverAppId".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "googleCastAppId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CastConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): CastConfig {
        // These nullable locals record whether each key has been seen yet.
        var enabled: Boolean? = null
        var googleCastAppId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                }
                1 -> {
                    // Errors name both the property and the JSON key, for example googleCastAppId
                    // and tvReceiverAppId.
                    googleCastAppId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleCastAppId",
                            "tvReceiverAppId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, and a missing "enabled" is reported before a missing
        // app id.
        return CastConfig(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                googleCastAppId = googleCastAppId ?: throw Util.missingProperty("googleCastAppId",
                        "tvReceiverAppId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CastConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        // Written under the JSON name, so the output reads back through fromJson.
        writer.name("tvReceiverAppId")
        stringAdapter.toJson(writer, value_.googleCastAppId)
        writer.endObject()
    }
}
