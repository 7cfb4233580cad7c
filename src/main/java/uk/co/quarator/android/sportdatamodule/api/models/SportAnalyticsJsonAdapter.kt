/*
 * Reads and writes SportAnalytics as a JSON object with optional "counterName" (a string) and
 * "providers" (a list of AnalyticsProviders). No field is required: a missing key and a JSON null
 * both leave the property null, so fromJson never fails for absent data. The list adapter is
 * requested from Moshi for List<AnalyticsProviders>, so each element is converted by whatever
 * adapter Moshi holds for AnalyticsProviders.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SportAnalyticsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportAnalytics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("counterName", "providers")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "counterName")
    /**
     * Types.newParameterizedType is needed because List::class.java alone carries no element type
     * for Moshi to resolve.
     */
    private val nullableListOfAnalyticsProvidersAdapter:
            JsonAdapter<List<AnalyticsProviders>?> =
        moshi.adapter<List<AnalyticsProviders>?>(Types.newParameterizedType(List::class.java,
            AnalyticsProviders::class.java), emptySet(), "providers")

    override fun fromJson(reader: JsonReader): SportAnalytics {
        reader.beginObject()
        var counterName: String? = null
        var providers: List<AnalyticsProviders>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so {"counterName":null} simply stores null.
                0 -> counterName = nullableStringAdapter.fromJson(reader)
                1 -> providers = nullableListOfAnalyticsProvidersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields SportAnalytics(counterName = null, providers = null).
        return SportAnalytics(
            counterName = counterName,
            providers = providers
        )
    }

    override fun toJson(writer: JsonWriter, value: SportAnalytics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when their values are null; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("counterName")
        nullableStringAdapter.toJson(writer, value.counterName)
        writer.name("providers")
        nullableListOfAnalyticsProvidersAdapter.toJson(writer, value.providers)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SportAnalytics").append(')')
        }
}
