/*
 * Reads and writes NativeHomepageConfig as a one-key JSON object through Moshi, passing the
 * boolean to an adapter fetched at construction. Parsing scans every key, keeps only enabled, and
 * builds the model once the object is closed. Writing always emits the enabled key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NativeHomepageConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NativeHomepageConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): NativeHomepageConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                -1 -> {
                    // Any other key is skipped whole, so the flag may sit among unrelated fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No enabled key means missingProperty is thrown, and a JSON null for it fails earlier
        // with unexpectedNull, so false is never assumed.
        return NativeHomepageConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NativeHomepageConfig?,
    ) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NativeHomepageConfig)"
}
