/*
 * Maps an ExperimentConfig to and from a JSON object with one required boolean key, enabled.
 * Reading skips every other key and rejects a JSON null. It fails after the object closes if
 * enabled never appeared. Writing emits only that one key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class ExperimentConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled")
    /**
     * javaPrimitiveType is non-null for Boolean, so the !! here cannot throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "enabled"
    )

    override fun fromJson(reader: JsonReader): ExperimentConfig {
        // This is nullable so that a missing key can be told apart from false after the loop.
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExperimentConfig(
            enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExperimentConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact output length: 21 for the prefix, 16 for the name and 1 for
        // the parenthesis gives 38.
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(")
            append("ExperimentConfig")
            append(')')
        }.toString()
    }
}
