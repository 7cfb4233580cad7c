/*
 * Converts NotificationsConfig, a flag and a URL string, to and from a JSON object. Both fields
 * are required. fromJson fails on a JSON null or a missing key for either one, and ignores any
 * other key. toJson writes "enabled" and then "url".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [NotificationsConfig]
 */
class NotificationsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

    /**
     * Asking for the primitive boolean type gives Moshi's boolean adapter, which reads with
     * nextBoolean, so only a JSON true or false is accepted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "enabled")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader): NotificationsConfig {
        // The boxed, nullable local tells "not yet seen" apart from false. Without it, a missing
        // key would quietly become false.
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"x"} throws a missing-property error for "enabled".
        // {"enabled":false,"url":"x","extra":1} parses, with "extra" skipped.
        return NotificationsConfig(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsConfig?) {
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

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", plus 19 for "NotificationsConfig", plus 1
     * for ")", which makes 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationsConfig").append(')')
    }
}
