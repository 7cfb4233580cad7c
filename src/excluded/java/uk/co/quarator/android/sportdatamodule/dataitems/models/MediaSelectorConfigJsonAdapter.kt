/*
 * Converts MediaSelectorConfig to and from a JSON object holding two required strings, insecureUrl
 * and secureUrl. fromJson reads the keys in any order and matches each by index against the
 * options table. It then parses each value with one shared String adapter. toJson writes both keys
 * in a fixed order through that same adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaSelectorConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaSelectorConfig>() {
    /**
     * The position of each name sets the when branches in fromJson: insecureUrl is 0, secureUrl is
     * 1, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insecureUrl", "secureUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "insecureUrl")

    /**
     * The capacity 41 is the exact output length: 21 for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MediaSelectorConfig").append(')') }

    public override fun fromJson(reader: JsonReader): MediaSelectorConfig {
        var insecureUrl: String? = null
        var secureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> insecureUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("insecureUrl", "insecureUrl", reader)
                1 -> secureUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secureUrl", "secureUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MediaSelectorConfig(
            insecureUrl = insecureUrl ?: throw Util.missingProperty("insecureUrl", "insecureUrl", reader),
            secureUrl = secureUrl ?: throw Util.missingProperty("secureUrl", "secureUrl", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MediaSelectorConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insecureUrl")
        stringAdapter.toJson(writer, value.insecureUrl)
        writer.name("secureUrl")
        stringAdapter.toJson(writer, value.secureUrl)
        writer.endObject()
    }
}
