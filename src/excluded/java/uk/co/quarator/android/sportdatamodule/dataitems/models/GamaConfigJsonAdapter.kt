/*
 * Converts a GamaConfig to and from a JSON object with the keys "enabled" and "config". fromJson
 * walks the object once. It matches each key against options and hands the value to the adapter
 * for that field. Both fields must be present and non-null, or reading fails. toJson writes both
 * keys in a fixed order and accepts only a non-null value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GamaConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GamaConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * "config" takes any JSON value through Moshi's adapter for Any; only a JSON null is refused
     * further down.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): GamaConfig {
        var enabled: Boolean? = null
        var config: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index (0 for "enabled", 1 for "config") or -1 for
            // any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> config = anyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("config", "config", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GamaConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GamaConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config")
        anyAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GamaConfig").append(')') }
}
