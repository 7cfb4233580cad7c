/*
 * Converts ExternalLinkRule to and from a JSON object with a string regex and a queryString object
 * whose entries map strings to strings. The map adapter is requested from Moshi for the
 * parameterized type Map<String, String>, so every value inside queryString must itself be a JSON
 * string. Parsing gathers both keys in any order, skips unknown ones, and requires both to be
 * present and non-null; writing emits regex and then queryString.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExternalLinkRuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalLinkRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "queryString")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "regex")

    /**
     * Types.newParameterizedType keeps the type arguments that Map::class.java alone would lose,
     * which lets Moshi choose adapters for the keys and values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "queryString")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): ExternalLinkRule {
        var regex: String? = null
        var queryString: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex", reader)
                // An empty object {} is accepted and yields an empty map; only a missing key or a
                // null value is rejected.
                1 -> queryString = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryString", "queryString", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"regex":"x"} sets regex, but this step then throws for the missing
        // queryString.
        return ExternalLinkRule(
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
            queryString = queryString ?: throw Util.missingProperty("queryString", "queryString", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExternalLinkRule?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("queryString")
        mapOfStringStringAdapter.toJson(writer, value_.queryString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalLinkRule)"
}
