/*
 * Reads and writes AllSportConfig as a JSON object holding a boolean enabled and a string url.
 * fromJson matches names against the options table, stores each value in a nullable local, and
 * skips any other key. After the object closes it builds the result, throwing if either key was
 * absent. toJson rejects a null value and writes enabled before url.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
)
public class AllSportConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AllSportConfig>() {
    /**
     * Index 0 is enabled and 1 is url; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * 36 is the length of "GeneratedJsonAdapter(AllSportConfig)": 21 for the prefix, 14 for the
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AllSportConfig").append(')') }

    public override fun fromJson(reader: JsonReader): AllSportConfig {
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("enabled", "enabled", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so {"url":"x"} throws a
        // missing-property error for enabled.
        return AllSportConfig(
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            url = url ?: throw missingProperty("url", "url", reader),
        )
    }

    /**
     * Null input throws instead of writing JSON null; nullSafe() wrapping is needed for nullable
     * values.
     */
    public override fun toJson(writer: JsonWriter, value_: AllSportConfig?) {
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
}
