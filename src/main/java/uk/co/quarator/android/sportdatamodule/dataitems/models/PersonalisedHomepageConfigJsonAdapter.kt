/*
 * Converts PersonalisedHomepageConfig to and from a JSON object whose keys "enabled" (boolean) and
 * "url" (string) are both required and must not be null. Reading accepts the keys in any order,
 * ignores unknown keys, and keeps the last value when a key repeats. The object is built only
 * after endObject, so a missing key is reported then. Writing requires a non-null value and emits
 * enabled before url.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalisedHomepageConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalisedHomepageConfig>() {
    /**
     * Positions in this list are the branch numbers in fromJson: 0 is "enabled" and 1 is "url".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PersonalisedHomepageConfig {
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 ->  url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"x"} reads cleanly up to here, and then the constructor arguments
        // throw for the missing "enabled".
        return PersonalisedHomepageConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: PersonalisedHomepageConfig?) {
        if (`value` == null) {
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
     * 48 is 21 for the prefix, plus 26 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PersonalisedHomepageConfig").append(')') }
}
