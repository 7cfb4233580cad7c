/*
 * Reads and writes RewriterHostMatcher as a JSON object with two string keys, regex and output.
 * Both are required and neither may be null. A single String adapter serves both fields in both
 * directions. Unknown keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewriterHostMatcherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewriterHostMatcher>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "output")

    /**
     * The "regex" argument only labels the adapter; the same instance also reads and writes
     * output.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "regex")

    public override fun fromJson(reader: JsonReader): RewriterHostMatcher {
        var regex: String? = null
        var output: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex",
                        "regex", reader)
                // A repeated key keeps its last value, and explicit null fails immediately instead
                // of being treated as absent.
                1 -> output = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("output",
                        "output", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages name the property first and then the JSON key, which are the same for
        // both fields here.
        return RewriterHostMatcher(
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
            output = output ?: throw Util.missingProperty("output", "output", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RewriterHostMatcher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("output")
        stringAdapter.toJson(writer, value_.output)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21 for the prefix, 19 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RewriterHostMatcher").append(')')

    }
}
