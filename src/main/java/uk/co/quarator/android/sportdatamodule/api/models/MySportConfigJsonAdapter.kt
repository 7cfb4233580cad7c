/*
 * Converts MySportConfig to and from a JSON object, with each field handled by a delegate adapter
 * fetched once from Moshi at construction. Reading matches each key against a fixed name table and
 * keeps the values in nullable locals. It builds the model only after the object closes. Writing
 * emits both keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MySportConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MySportConfig>() {
    /**
     * selectName returns indexes in this order, so 0 is enabled and 1 is headlinesUrl, and the
     * when branches below rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "headlinesUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "headlinesUrl")

    override fun fromJson(reader: JsonReader): MySportConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var headlinesUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                1 -> {
                    headlinesUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("headlinesUrl", "headlinesUrl", reader)
                }
                -1 -> {
                    // Unknown keys, for which selectName gives -1, are skipped name and value, so
                    // extra payload fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, while an explicit JSON null
        // already threw unexpectedNull above; a repeated key keeps its last value.
        return MySportConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            headlinesUrl = headlinesUrl ?: throw Util.missingProperty("headlinesUrl", "headlinesUrl", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MySportConfig?,
    ) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("headlinesUrl")
        stringAdapter.toJson(writer, value.headlinesUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MySportConfig)"
}
