/*
 * Converts FollowResponse to and from a JSON object, using a String adapter for required text, a
 * nullable one for optional text and an enum adapter for the follow state, all taken from the
 * Moshi instance at construction. fromJson reads keys in any order into local nullable slots and
 * builds the object only after the whole JSON object is consumed, so a missing required key is
 * detected at the end. toJson writes the six names in a fixed order and accepts only a non-null
 * value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowResponse>() {
    /**
     * Order matters: selectName returns a key's index in this list, and the when branches in
     * fromJson depend on it, so "followState" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "title", "hint", "followState", "shortLabel", "route")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceId")
    /**
     * Same String type as above; the nullable declaration lets a JSON null come back as null for
     * the optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hint")
    private val followStateResponseAdapter: JsonAdapter<FollowStateResponse> =
        moshi.adapter(FollowStateResponse::class.java, emptySet(), "followState")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("FollowResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): FollowResponse {
        var resourceId: String? = null
        var title: String? = null
        var hint: String? = null
        var followState: FollowStateResponse? = null
        var shortLabel: String? = null
        var route: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here, separately from an absent
                // key, which fails when the object is built below.
                0 -> resourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId", "resourceId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> hint = nullableStringAdapter.fromJson(reader)
                3 -> followState = followStateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followState", "followState", reader)
                4 -> shortLabel = nullableStringAdapter.fromJson(reader)
                5 -> route = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required slot still null at this point means its key never appeared, so
        // construction throws instead of creating a partial object.
        return FollowResponse(
            resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            hint = hint,
            followState = followState ?: throw Util.missingProperty("followState", "followState", reader),
            shortLabel = shortLabel,
            route = route,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FollowResponse?,
    ) {
        // Writing a null needs the adapter wrapped with nullSafe(); this method writes objects
        // only.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceId")
        stringAdapter.toJson(writer, value.resourceId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("hint")
        // Null optional values are handed to the writer, whose serializeNulls setting decides
        // whether the name and null appear in the output.
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("followState")
        followStateResponseAdapter.toJson(writer, value.followState)
        writer.name("shortLabel")
        nullableStringAdapter.toJson(writer, value.shortLabel)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.endObject()
    }
}
