/*
 * Converts a WidgetConfig to and from a JSON object with the keys "enabled" and "headlines". It
 * passes the boolean to a Boolean adapter and the list to a List<WidgetHeadline> adapter, both
 * taken from the same Moshi instance. Reading collects the two values in whatever order the input
 * gives them and builds the object only when both are present. Writing always emits both keys in a
 * fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetConfig>() {

    /**
     * The position in this list is what selectName returns: 0 for "enabled", 1 for "headlines",
     * and -1 for any other key.
     */
    private val options = JsonReader.Options.of("enabled", "headlines")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf<Annotation>(), "enabled")

    private val listOfWidgetHeadlineAdapter: JsonAdapter<List<WidgetHeadline>> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetHeadline::class.java), setOf<Annotation>(), "headlines")

    override fun fromJson(reader: JsonReader): WidgetConfig {
        reader.beginObject()

        var enabled: Boolean? = null
        var headlines: List<WidgetHeadline>? = null

        loop@ while (reader.hasNext()) {
            // A key holding JSON null throws at once. A repeated key overwrites the earlier value,
            // so the last one wins. Unknown keys and their values are discarded.
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> headlines = listOfWidgetHeadlineAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headlines", "headlines", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object is consumed; with both absent,
        // the error names "enabled".
        return WidgetConfig(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader) ,
                headlines ?: throw Util.missingProperty("headlines", "headlines", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null; wrapping with nullSafe() is the way to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: WidgetConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("headlines")
        listOfWidgetHeadlineAdapter.toJson(writer, value.headlines)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 matches the length of "GeneratedJsonAdapter(WidgetConfig)": 21 + 12 +
        // 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("WidgetConfig").append(')')
        }
    }
}
