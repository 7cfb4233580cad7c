/*
 * Reads and writes RewriterPathRule as a JSON object with the keys regex, output and exitRewriter,
 * all required and non-null. The JSON key regex maps to the Kotlin property input. fromJson and
 * toJson must keep that pairing in step, because the key and the property name differ. One String
 * adapter serves both text fields, and a primitive Boolean adapter serves the flag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewriterPathRuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewriterPathRule>() {
    /**
     * These are JSON key names, so index 0 is regex even though it fills the input property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "output", "exitRewriter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "input")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "exitRewriter")

    public override fun fromJson(reader: JsonReader): RewriterPathRule {
        var regex: String? = null
        var output: String? = null
        var exitRewriter: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The messages pass "input" as the property and "regex" as the JSON key, so an
                // error shows both names.
                0 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
                        "regex", reader)
                1 -> output = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("output",
                        "output", reader)
                // exitRewriter has no default, so a rule without the flag fails to parse rather
                // than taking false.
                2 -> exitRewriter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exitRewriter",
                        "exitRewriter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewriterPathRule(
            input = regex ?: throw Util.missingProperty("input", "regex", reader),
            output = output ?: throw Util.missingProperty("output", "output", reader),
            exitRewriter = exitRewriter ?: throw Util.missingProperty("exitRewriter",
                    "exitRewriter", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RewriterPathRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        // input is written back under the key regex, which lets the output be read again by
        // fromJson.
        writer.name("regex")
        stringAdapter.toJson(writer, value_.input)
        writer.name("output")
        stringAdapter.toJson(writer, value_.output)
        writer.name("exitRewriter")
        booleanAdapter.toJson(writer, value_.exitRewriter)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 for the prefix, 16 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("RewriterPathRule").append(')')

    }
}
