/*
 * Converts AnalyticsProvidersResponse to and from a JSON object holding a "type" string and a
 * "labels" object whose values are strings. The labels value goes through a Moshi adapter for a
 * parameterized Map<String, String> type, so each member of that JSON object becomes one map
 * entry. Reading accepts extra keys and any key order, and throws on an explicit null for either
 * field. It also throws missingProperty after the closing brace if either field was absent.
 * Writing emits both keys in the order type, then labels.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AnalyticsProvidersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsProvidersResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "labels",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType builds the Map<String, String> type at runtime, because the
     * Kotlin class literal Map::class alone carries no type arguments.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "labels",
        )

    override fun fromJson(reader: JsonReader): AnalyticsProvidersResponse {
        var type: String? = null
        var labels: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // An empty labels object {} is accepted and becomes an empty map; only JSON
                    // null is rejected here.
                    labels = mapOfStringStringAdapter.fromJson(reader) ?: throw unexpectedNull("labels", "labels", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsProvidersResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            labels = labels ?: throw missingProperty("labels", "labels", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AnalyticsProvidersResponse?,
    ) {
        // A null response is refused rather than written as JSON null; wrap this adapter with
        // nullSafe when the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("labels")
        mapOfStringStringAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AnalyticsProvidersResponse").append(')') }
}
