/*
 * Converts a FollowsConfig to and from a JSON object with four keys: "enabled", "url",
 * "followableTopicsUrl" and "baseURL". The three string fields share one String adapter, so one
 * instance serves option indices 1 to 3. Reading keeps each field null until its key appears, then
 * checks after the closing brace that all four were seen. Writing emits all four keys in the same
 * order as options.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url", "followableTopicsUrl",
			"baseURL")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * Shared by url, followableTopicsUrl and baseURL, although it is created with "url" as its
     * field name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): FollowsConfig {
        var enabled: Boolean? = null
        var url: String? = null
        var followableTopicsUrl: String? = null
        var baseURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each case stores into its local. A JSON null for a known key fails at once
                // through Util.unexpectedNull, while a missing key fails only after endObject.
                0 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                2 -> followableTopicsUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("followableTopicsUrl", "followableTopicsUrl", reader)
                3 -> baseURL = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("baseURL", "baseURL", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the key, and skipValue then drops the whole
                    // value, nested objects or arrays included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowsConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            followableTopicsUrl = followableTopicsUrl ?: throw Util.missingProperty("followableTopicsUrl",
					"followableTopicsUrl", reader),
            baseURL = baseURL ?: throw Util.missingProperty("baseURL", "baseURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("followableTopicsUrl")
        stringAdapter.toJson(writer, value_.followableTopicsUrl)
        writer.name("baseURL")
        stringAdapter.toJson(writer, value_.baseURL)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 of the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FollowsConfig").append(')') }
}
