/*
 * Converts OnboardingConfig to and from a JSON object with one required boolean key, "enabled",
 * using a boolean adapter taken from the supplied Moshi instance. Reading walks the object key by
 * key, skips unknown keys, and fails when "enabled" is null or absent. Writing requires a non-null
 * value and always emits the single key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingConfig>() {
    /**
     * Index 0 here is what the 0 branch in fromJson matches, so any reordering must be mirrored
     * there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): OnboardingConfig {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; a repeated "enabled" key simply
                // overwrites the earlier value.
                0 ->  enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: OnboardingConfig?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OnboardingConfig").append(')') }
}
