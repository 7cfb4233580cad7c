/*
 * Converts AnalyticsProviders to and from a JSON object with Moshi. fromJson reads the object key
 * by key, matches each name against options and stores the value in a local. It builds the result
 * only once the closing brace has been read. toJson writes the three keys back in a fixed order.
 * The nested adapters are looked up once in the constructor, and both directions reuse them.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

class AnalyticsProvidersJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<AnalyticsProviders>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("type", "labels", "producer")

    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "type")
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), kotlin.collections.emptySet(), "labels")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "producer")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): AnalyticsProviders {
        var type: String? = null
        var labels: Map<String, String>? = null
        var producer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins. An explicit
                // null for type or labels fails at once, while producer accepts null.
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("type", "type", reader)
                1 -> labels = mapOfStringStringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("labels", "labels", reader)
                2 -> producer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject. A missing producer simply stays null.
        return AnalyticsProviders(
                type = type ?: throw JsonReaderErrors.missingProperty("type", "type", reader),
                labels = labels ?: throw JsonReaderErrors.missingProperty("labels", "labels", reader),
                producer = producer)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: AnalyticsProviders?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("labels")
        mapOfStringStringAdapter.toJson(writer, value.labels)
        // With a null producer the nested adapter writes JSON null, and the writer's
        // serializeNulls setting decides whether the key stays in the output.
        writer.name("producer")
        nullableStringAdapter.toJson(writer, value.producer)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 prefix characters, 18 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AnalyticsProviders").append(')')
    }
}
