/*
 * Reads and writes ActionConfig as a JSON object with the keys url and text, both strings handled
 * by one shared string adapter. fromJson collects each matched key into a nullable local and skips
 * unknown keys. It then builds the object, throwing if either key was absent; a key that held null
 * throws as soon as it is read. toJson rejects null and writes both keys in a fixed order.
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
public class ActionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ActionConfig>() {
    /**
     * selectName returns 0 for url and 1 for text, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * 34 is the length of "GeneratedJsonAdapter(ActionConfig)": 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ActionConfig").append(')') }

    public override fun fromJson(reader: JsonReader): ActionConfig {
        var url: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a known key fails immediately; a repeated key keeps its last
                // value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"text":"More"} this throws a missing-property error for url.
        return ActionConfig(
            url = url ?: throw missingProperty("url", "url", reader),
            text = text ?: throw missingProperty("text", "text", reader),
        )
    }

    /**
     * Null input throws; callers that need JSON null must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ActionConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
