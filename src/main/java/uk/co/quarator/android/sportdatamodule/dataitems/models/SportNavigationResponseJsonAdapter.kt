/*
 * Converts the single-key object {"items": [...]} to and from SportNavigationResponse, passing the
 * array to a List adapter whose element conversion Moshi resolves for SportNavigationItemResponse.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SportNavigationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportNavigationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * Types.newParameterizedType builds List<SportNavigationItemResponse> at runtime, because a
     * plain class literal cannot carry the element type.
     */
    private val listOfSportNavigationItemResponseAdapter: JsonAdapter<List<SportNavigationItemResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SportNavigationItemResponse::class.java
        ),
        setOf(), "items"
    )

    override fun fromJson(reader: JsonReader): SportNavigationResponse {
        var items: List<SportNavigationItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list; a JSON null fails here, and a missing key
                // fails when the response is built.
                0 -> items = listOfSportNavigationItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader
                )
                -1 -> {
                    // Any key other than items is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportNavigationResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SportNavigationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        // The list is written as a JSON array, with each element passed through the element
        // adapter.
        listOfSportNavigationItemResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters, 23 for SportNavigationResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("SportNavigationResponse")
        append(')')
    }
}
