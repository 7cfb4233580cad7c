/*
 * Reads and writes ExperimentConfig as a JSON object holding one boolean under the key enabled,
 * using a Boolean adapter obtained from Moshi when this adapter is built. Parsing walks every key
 * of the object, keeps only enabled, and discards all other keys together with their values before
 * building the config. Writing emits exactly that one key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExperimentConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperimentConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): ExperimentConfig {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled throws instead of falling back to false, so only true or
                // false is accepted.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExperimentConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExperimentConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExperimentConfig)"
}
