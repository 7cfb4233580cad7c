/*
 * Reads and writes CastConfig as a JSON object with the keys enabled and googleCastAppId, using a
 * boolean adapter and a string adapter created once from the Moshi instance. fromJson accepts the
 * keys in any order, ignores unknown keys and rejects a JSON null for either one. It throws after
 * the object ends if either key is missing. toJson writes both keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class CastConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CastConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "googleCastAppId")

    /**
     * This requests the primitive boolean type; the !! holds because Kotlin's Boolean has a JVM
     * primitive type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "googleCastAppId")


    override fun fromJson(reader: JsonReader): CastConfig {
        var enabled: Boolean? = null
        var googleCastAppId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of 0 or 1 is the key's index in options; -1 is any other name, and skipping
            // both its name and its value leaves the reader on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
                    }
                }

                1 -> {
                    googleCastAppId = stringAdapter.fromJson(reader)
                    if (googleCastAppId == null) {
                        throw JsonReaderErrors.unexpectedNull(
                            "googleCastAppId",
                            "googleCastAppId",
                            reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (enabled == null) {
            throw JsonReaderErrors.missingProperty("enabled", "enabled", reader)
        }
        if (googleCastAppId == null) {
            throw JsonReaderErrors.missingProperty("googleCastAppId", "googleCastAppId", reader)
        }

        return CastConfig(enabled, googleCastAppId)
    }

    /**
     * A null value throws instead of writing JSON null; a caller that needs null support wraps
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CastConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("googleCastAppId")
        this.stringAdapter.toJson(writer, value_.googleCastAppId)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is 21 for "GeneratedJsonAdapter(", plus 10 for "CastConfig", plus 1 for ")".
        val sb: StringBuilder = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CastConfig")
        sb.append(')')
        return sb.toString()
    }
}
