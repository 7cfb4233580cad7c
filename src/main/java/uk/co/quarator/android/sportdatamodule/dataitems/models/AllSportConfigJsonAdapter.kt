/*
 * Converts AllSportConfig to and from a JSON object with the keys "enabled" and "url" through
 * Moshi, sharing one Boolean and one String adapter between reading and writing. Reading ignores
 * unknown keys and throws on an explicit null. After the object closes, it throws missingProperty
 * for a required key that never appeared, checking enabled first. No default-value path exists
 * here, so every successful read needs both keys present.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AllSportConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllSportConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "url",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): AllSportConfig {
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "enabled", 1 for "url" and -1 for any other key, following
            // the order of options.
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllSportConfig(
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            url = url ?: throw missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AllSportConfig?,
    ) {
        // Writing a null AllSportConfig throws instead of emitting JSON null; wrap this adapter
        // with nullSafe to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AllSportConfig").append(')') }
}
