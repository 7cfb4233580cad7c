/*
 * Converts MenuConfig to and from a JSON object with a required boolean enabled and a required
 * string url. fromJson matches keys by index and parses each value with the Boolean or String
 * adapter fetched from Moshi at construction. It rejects both explicit nulls and missing keys.
 * toJson writes enabled, then url.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MenuConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * 32 = 21 prefix characters + 10 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("MenuConfig").append(')') }

    public override fun fromJson(reader: JsonReader): MenuConfig {
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled throws here; the value never defaults to false.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"enabled":true} with no url gets through the loop but throws
        // missingProperty for url here.
        val result = MenuConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MenuConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
