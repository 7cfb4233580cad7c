/*
 * Reads and writes RewriterConfig as a JSON object holding a hostMatcher object and a pathRules
 * array. Both keys are required, and neither may be null. Each nested value is handed to an
 * adapter obtained from Moshi, so the parsing and writing rules for the nested types live in their
 * own adapters. fromJson ignores any key it does not recognise.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RewriterConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewriterConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hostMatcher", "pathRules")

    private val rewriterHostMatcherAdapter: JsonAdapter<RewriterHostMatcher> =
            moshi.adapter(RewriterHostMatcher::class.java, emptySet(), "hostMatcher")

    /**
     * The element type is given as a parameterized List type so that Moshi can build a list
     * adapter whose items go through the RewriterPathRule adapter. An empty JSON array is accepted
     * and gives an empty list.
     */
    private val listOfRewriterPathRuleAdapter: JsonAdapter<List<RewriterPathRule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RewriterPathRule::class.java),
            emptySet(), "pathRules")

    public override fun fromJson(reader: JsonReader): RewriterConfig {
        var hostMatcher: RewriterHostMatcher? = null
        var pathRules: List<RewriterPathRule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit JSON null for either key throws here, before the object is finished.
                0 -> hostMatcher = rewriterHostMatcherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostMatcher",
                        "hostMatcher", reader)
                1 -> pathRules = listOfRewriterPathRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathRules",
                        "pathRules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the reader would be left
                    // inside the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This step runs only after endObject, so a missing key is detected after the whole object
        // has been read.
        return RewriterConfig(
            hostMatcher = hostMatcher ?: throw Util.missingProperty("hostMatcher", "hostMatcher",
                    reader),
            pathRules = pathRules ?: throw Util.missingProperty("pathRules", "pathRules", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RewriterConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("hostMatcher")
        rewriterHostMatcherAdapter.toJson(writer, value_.hostMatcher)
        writer.name("pathRules")
        listOfRewriterPathRuleAdapter.toJson(writer, value_.pathRules)
        writer.endObject()
    }

    /**
     * Capacity 36 covers the 21-character prefix, 14 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RewriterConfig").append(')')

    }
}
