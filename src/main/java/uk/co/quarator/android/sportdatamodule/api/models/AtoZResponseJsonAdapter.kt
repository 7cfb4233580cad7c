/*
 * Converts AtoZResponse to and from JSON with Moshi, matching names against options and handing
 * the strings and the item list to adapters from the given Moshi instance. All three fields are
 * required, so fromJson calls the constructor directly with no defaults mask. toJson writes label,
 * type and items in that order and rejects a null value.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AtoZResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AtoZResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    /**
     * Builds a List<AllSportTeamResponse> type, so Moshi returns a list adapter whose elements use
     * that Moshi instance's adapter for AllSportTeamResponse.
     */
    private val listOfAllSportTeamResponseAdapter: JsonAdapter<List<AllSportTeamResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AllSportTeamResponse::class.java),
            emptySet(), "items")

    /**
     * The capacity 34 equals the length of the text built here.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("AtoZResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AtoZResponse {
        var label: String? = null
        var type: String? = null
        var items: List<AllSportTeamResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull here, and a missing key throws
                // missingProperty when the object is built; an empty items array is accepted.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> items = listOfAllSportTeamResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AtoZResponse(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AtoZResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listOfAllSportTeamResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
