/*
 * Maps RouterConfigRule to and from a JSON object with two required string keys, "regex" and
 * "event". fromJson stores each value in a nullable local as its key appears and skips
 * unrecognised keys. It builds the rule once the object ends, so the keys may come in any order.
 * toJson always writes regex first and then event. The regex is kept as plain text and is never
 * compiled here.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouterConfigRuleJsonAdapter(moshi: Moshi) : JsonAdapter<RouterConfigRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "event")

    /**
     * Both fields share this one adapter, since they have the same type and no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "regex")

    override fun fromJson(reader: JsonReader): RouterConfigRule {
        var regex: String? = null
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    regex = stringAdapter.fromJson(reader)
                    if (regex == null) throw Util.unexpectedNull("regex", "regex", reader)
                }
                1 -> {
                    event = stringAdapter.fromJson(reader)
                    if (event == null) throw Util.unexpectedNull("event", "event", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouterConfigRule(
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RouterConfigRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value.regex)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RouterConfigRule)"
}
