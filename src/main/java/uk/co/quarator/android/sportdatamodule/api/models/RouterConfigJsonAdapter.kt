/*
 * Reads and writes RouterConfig as a JSON object whose single key "rules" holds an array of rule
 * objects. The list adapter is fetched from Moshi once, at construction. Each element then goes
 * through whatever adapter Moshi has for RouterConfigRule. fromJson ignores any other keys and
 * fails if "rules" is absent or null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RouterConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RouterConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    private val listOfRouterConfigRuleAdapter: JsonAdapter<List<RouterConfigRule>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RouterConfigRule::class.java),
            emptySet(),
            "rules"
        )

    override fun fromJson(reader: JsonReader): RouterConfig {
        var rules: List<RouterConfigRule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rules = listOfRouterConfigRuleAdapter.fromJson(reader)
                    // A JSON null for rules is rejected here at once, while an absent key is
                    // caught only after the loop, at the return.
                    if (rules == null) throw Util.unexpectedNull("rules", "rules", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty "rules" array is accepted and gives an empty list, so only a missing key throws
        // at this point.
        return RouterConfig(rules = rules ?: throw Util.missingProperty("rules", "rules", reader))
    }

    override fun toJson(writer: JsonWriter, value: RouterConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        listOfRouterConfigRuleAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RouterConfig)"
}
