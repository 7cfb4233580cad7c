/*
 * Converts RouterConfigRule to and from a JSON object with two string keys, regex and event, which
 * share one String adapter. fromJson gathers them in any order, drops unknown keys and fails when
 * either one is null or absent; toJson writes regex and then event.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RouterConfigRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<RouterConfigRule>() {
    /**
     * Index 0 maps to regex and index 1 to event in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "regex")

    override fun toString(): String = "GeneratedJsonAdapter(RouterConfigRule)"

    override fun fromJson(reader: JsonReader): RouterConfigRule {
        var regex: String? = null
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The pattern is kept as raw text and nothing here compiles or checks it, so a
                    // string such as "(" is accepted.
                    regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex",
                        "regex", reader)
                }

                1 -> {
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject: {"regex":"^a"} fails here and names event, whereas
        // {"regex":"^a","event":null} has already failed at the null.
        return RouterConfigRule(
            regex ?: throw Util.missingProperty("regex", "regex", reader),
            event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RouterConfigRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)

        writer.name("event")
        stringAdapter.toJson(writer, value_.event)

        writer.endObject()
    }
}
