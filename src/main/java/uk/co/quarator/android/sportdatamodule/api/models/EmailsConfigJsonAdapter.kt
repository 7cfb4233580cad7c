/*
 * Converts between a JSON object and EmailsConfig, which has the single required "feedback"
 * string. fromJson matches each name against a prebuilt options table, passes the value to Moshi's
 * String adapter, skips any other key, and checks after endObject that feedback was set. toJson
 * writes the same key back.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmailsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailsConfig>() {

    /**
     * Index 0 is "feedback"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedback")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), 
        "feedback"
    )

    override fun fromJson(reader: JsonReader): EmailsConfig {
        reader.beginObject()
        var feedback: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a missing key fails only when
                // the object is built. A repeated key overwrites the earlier value.
                0 -> feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "feedback",
                    "feedback",
                    reader
                )
                -1 -> {
                    // Skipping both name and value keeps the reader in step, so
                    // {"feedback":"x","extra":1} yields feedback "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailsConfig(
            feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback")
        stringAdapter.toJson(writer, value_.feedback)
        writer.endObject()    
    }

    override fun toString(): String {
        // Capacity 34 is the exact length: "GeneratedJsonAdapter(" 21 + "EmailsConfig" 12 + ")" 1.
        return buildString(capacity = 34) {
            append("GeneratedJsonAdapter(").append("EmailsConfig").append(')')
        }
    }
}
