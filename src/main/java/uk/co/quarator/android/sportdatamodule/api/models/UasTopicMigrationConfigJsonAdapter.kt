/*
 * Converts UasTopicMigrationConfig to and from a three-key JSON object with Moshi. fromJson reads
 * the keys in any order into nullable locals and then builds the model, throwing if any key was
 * absent. toJson writes all three keys in a fixed order. No mask or reflection is needed because
 * every constructor parameter is required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UasTopicMigrationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UasTopicMigrationConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "lookup", "identifierFormat")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    /**
     * MutableMap::class.java is java.util.Map, the same class as Map::class.java, so this adapter
     * handles Map<String, String>.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(), "lookup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "identifierFormat")

    override fun fromJson(reader: JsonReader): UasTopicMigrationConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var lookup: Map<String, String>? = null
        var identifierFormat: String? = null
        while (reader.hasNext()) {
            // Positions 0 to 2 follow the key order in options; -1 marks an unknown key, which is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, while a missing key is detected only after the loop,
                // when its local is still null.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)
                1 -> lookup = stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lookup",
                    "lookup", reader)
                2 -> identifierFormat = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identifierFormat", "identifierFormat", reader)
            }
        }
        reader.endObject()
        return UasTopicMigrationConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            lookup = lookup ?: throw Util.missingProperty("lookup", "lookup", reader),
            identifierFormat = identifierFormat ?: throw Util.missingProperty("identifierFormat",
                "identifierFormat", reader)
        )
    }

    /**
     * Null input throws; the keys are written in the same order as in options.
     */
    override fun toJson(writer: JsonWriter, value_: UasTopicMigrationConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("lookup")
        stringMapAdapter.toJson(writer, value_.lookup)
        writer.name("identifierFormat")
        stringAdapter.toJson(writer, value_.identifierFormat)
        writer.endObject()
    }

    /**
     * 45 is the exact length of GeneratedJsonAdapter(UasTopicMigrationConfig).
     */
    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("UasTopicMigrationConfig")
            .append(')').toString()
}
