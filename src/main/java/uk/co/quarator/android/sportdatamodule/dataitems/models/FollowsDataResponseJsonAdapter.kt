/*
 * Reads and writes FollowsDataResponse as an object holding one required "follows" array. The
 * array elements go through the List<FollowResponse> adapter that Moshi resolves, so the rules for
 * each element come from FollowResponse's own adapter. Other keys are skipped when reading and
 * never written.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowsDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowsDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("follows")

    /**
     * Types.newParameterizedType builds the full List<FollowResponse> type, because
     * List::class.java alone would lose the element type Moshi needs to pick the element adapter.
     */
    private val listOfFollowResponseAdapter: JsonAdapter<List<FollowResponse>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, FollowResponse::class.java), emptySet(),
			"follows")

    override fun fromJson(reader: JsonReader): FollowsDataResponse {
        var follows: List<FollowResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null or an
                // absent key fails.
                0 -> follows = listOfFollowResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("follows", "follows", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowsDataResponse(
            follows = follows ?: throw Util.missingProperty("follows", "follows", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowsDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follows")
        listOfFollowResponseAdapter.toJson(writer, value_.follows)
        writer.endObject()
    }

    /**
     * Capacity 41 equals 21 + 19 + 1, the length of the returned string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FollowsDataResponse").append(')') }
}
