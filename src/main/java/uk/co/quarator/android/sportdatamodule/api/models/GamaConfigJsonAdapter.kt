package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

/**
 * Converts between GamaConfig and a JSON object with "enabled" and "config" keys, using two
 * adapters fetched from Moshi at construction. fromJson fills two nullable locals in a single pass
 * over the keys, skipping unknown keys. A later duplicate key overwrites an earlier one. After the
 * object closes, each field is checked in turn and the first one missing raises the error. toJson
 * always writes both keys, "enabled" first.
 */
class GamaConfigJsonAdapter(moshi: Moshi) : JsonAdapter<GamaConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config")

    /**
     * The primitive boolean type is requested, so a JSON string such as "true" fails to read
     * rather than being coerced.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "enabled")

    /**
     * Moshi's adapter for Any yields Map, List, String, Double or Boolean; for example, {"a":1}
     * becomes a map from "a" to 1.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): GamaConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var config: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = this.booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                1 -> {
                    config = this.anyAdapter.fromJson(reader)
                    if (config == null) {
                        throw JsonReaderErrors.unexpectedNull("config", "config", reader)
                    }
                }
            }
        }
        reader.endObject()
        // enabled is checked before config, so when both keys are absent the error names
        // "enabled".
        if (enabled == null) {
            throw JsonReaderErrors.missingProperty("enabled", "enabled", reader)
        }
        if (config == null) {
            throw JsonReaderErrors.missingProperty("config", "config", reader)
        }
        return GamaConfig(
            enabled = enabled,
            config = config)
    }

    override fun toJson(writer: JsonWriter, value_: GamaConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config")
        this.anyAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("GamaConfig")
            .append(')').toString()
    }
}
