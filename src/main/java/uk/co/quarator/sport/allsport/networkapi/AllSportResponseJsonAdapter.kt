/*
 * Converts between JSON objects and AllSportResponse for Moshi, with three required list
 * properties: sections, leagues and search. fromJson reads keys one by one into nullable locals,
 * passing each list to an adapter that Moshi supplies. It builds the object only after the whole
 * JSON object is read. toJson writes the same three keys in a fixed order, and unknown keys are
 * skipped on reading.
 */
package uk.co.quarator.sport.allsport.networkapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllSportResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AllSportResponse>() {
    /**
     * Indices 0, 1 and 2 must match the when branches in fromJson; selectName gives -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sections", "leagues",
            "search")

    private val listOfSectionResponseAdapter: JsonAdapter<List<SectionResponse>> =
            moshi.adapter<List<SectionResponse>>(Types.newParameterizedType(List::class.java,
            SectionResponse::class.java), emptySet(), "sections")

    private val listOfPremierLeagueResponseAdapter: JsonAdapter<List<PremierLeagueResponse>> =
            moshi.adapter<List<PremierLeagueResponse>>(Types.newParameterizedType(List::class.java,
            PremierLeagueResponse::class.java), emptySet(), "leagues")

    private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
            moshi.adapter<List<AllSportItemResponse>>(Types.newParameterizedType(List::class.java,
            AllSportItemResponse::class.java), emptySet(), "search")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(AllSportResponse): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AllSportResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AllSportResponse {
        var sections: List<SectionResponse>? = null
        var leagues: List<PremierLeagueResponse>? = null
        var search: List<AllSportItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull at once, and a repeated key overwrites
                // the earlier value.
                0 -> sections = listOfSectionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)

                1 -> leagues = listOfPremierLeagueResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leagues", "leagues", reader)

                2 -> search = listOfAllSportItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("search", "search", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input is reported here, after endObject. For example,
        // {"sections":[],"leagues":[]} throws missingProperty for search, while empty lists are
        // accepted.
        return AllSportResponse(
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                leagues = leagues ?: throw Util.missingProperty("leagues", "leagues", reader),
                search = search ?: throw Util.missingProperty("search", "search", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AllSportResponse?) {
        // Null is refused here; callers that need to write null wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfSectionResponseAdapter.toJson(writer, value.sections)
        writer.name("leagues")
        listOfPremierLeagueResponseAdapter.toJson(writer, value.leagues)
        writer.name("search")
        listOfAllSportItemResponseAdapter.toJson(writer, value.search)
        writer.endObject()
    }
}
