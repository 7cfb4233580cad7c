/*
 * Maps MenuConfig to and from a JSON object with two required keys, enabled and url. fromJson
 * records each known key as it appears and skips any other key. After the object closes it throws
 * if either key never appeared. toJson writes both keys in that order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class MenuConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MenuConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): MenuConfig {
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value for enabled is rejected here, before the missing-key check, so the
                // error shows that the value was null rather than absent.
                0 -> enabled = booleanAdapter.fromJson(reader)
                        ?: throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
                1 -> url = stringAdapter.fromJson(reader)
                        ?: throw JsonReaderErrors.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object that lacks both keys reports enabled
        // first.
        return MenuConfig(
                enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader),
                url = url ?: throw JsonReaderErrors.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MenuConfig?) {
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

    /**
     * The capacity of 32 matches the string built: 21 prefix characters, 10 for MenuConfig and one
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MenuConfig").append(')')
    }
}
