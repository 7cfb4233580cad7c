/*
 * Moshi adapter for PremierLeagueResponse, an object with a required label string and a required
 * teams list. Each team entry goes through the AllSportItemResponse adapter that Moshi returns.
 * Reading accepts both keys in any order, skips other keys, and fails if either is missing or
 * null; writing emits label then teams.
 */
package uk.co.quarator.sport.allsport.networkapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PremierLeagueResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PremierLeagueResponse>() {
    /**
     * Index 0 is label and 1 is teams, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "teams")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
            moshi.adapter<List<AllSportItemResponse>>(Types.newParameterizedType(List::class.java,
            AllSportItemResponse::class.java), emptySet(), "teams")

    /**
     * 43 is 21 characters of prefix, 21 of class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PremierLeagueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PremierLeagueResponse {
        var label: String? = null
        var teams: List<AllSportItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)

                // Each team is read as a full AllSportItemResponse; an empty array gives an empty
                // list, and a JSON null throws.
                1 -> teams = listOfAllSportItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teams", "teams", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are checked only after the loop, so {"label":"X"} throws missingProperty
        // for teams.
        return PremierLeagueResponse(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                teams = teams ?: throw Util.missingProperty("teams", "teams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PremierLeagueResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("teams")
        listOfAllSportItemResponseAdapter.toJson(writer, value.teams)
        writer.endObject()
    }
}
