/*
 * Reads and writes RouterConfig as a JSON object that holds one array, rules, whose elements are
 * converted by the adapter Moshi supplies for List<RouterConfigRule>. fromJson ignores other keys
 * and requires rules, and toJson writes it back under the same key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RouterConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RouterConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    /**
     * Types.newParameterizedType keeps the element type, so each array item is parsed as a
     * RouterConfigRule.
     */
    private val listOfRouterConfigRuleAdapter: JsonAdapter<List<RouterConfigRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RouterConfigRule::class.java),
            emptySet(), "rules")

    override fun toString(): String = "GeneratedJsonAdapter(RouterConfig)"

    override fun fromJson(reader: JsonReader): RouterConfig {
        var rules: List<RouterConfigRule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list and passes; only null or a missing key
                    // fails.
                    rules = listOfRouterConfigRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If rules appears twice, the last array read wins.
        return RouterConfig(
            rules ?: throw Util.missingProperty("rules", "rules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RouterConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rules")
        listOfRouterConfigRuleAdapter.toJson(writer, value_.rules)

        writer.endObject()
    }
}
