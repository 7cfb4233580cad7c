/*
 * Reads and writes FollowDTO as JSON with Moshi. Each field goes through the adapter for its type
 * into a nullable local. Required fields are checked only after the object closes. toJson writes
 * the four fields in declaration order and hands followState to Moshi's adapter for the enum.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FollowDTO>() {
    /**
     * selectName returns indexes 0 to 3 in the order of this list, and -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "title", "hint",
            "followState")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "resourceId")

    /**
     * A separate adapter that accepts JSON null; only hint uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "hint")

    private val followStateDTOAdapter: JsonAdapter<FollowStateDTO> =
            moshi.adapter(FollowStateDTO::class.java, emptySet(), "followState")

    override fun fromJson(reader: JsonReader): FollowDTO {
        var resourceId: String? = null
        var title: String? = null
        var hint: String? = null
        var followState: FollowStateDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resourceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceId", "resourceId", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // hint needs no check, because an absent key and a null value both leave it null.
                // So {"resourceId":"a","title":"T","followState":"followed"} parses with hint =
                // null.
                2 -> hint = nullableStringAdapter.fromJson(reader)
                3 -> followState = followStateDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("followState", "followState", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // resourceId, title and followState throw missingProperty if their key never appeared; a
        // key that was present with a null value has already thrown unexpectedNull inside the
        // loop.
        return FollowDTO(
                resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId",
                        reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                hint = hint,
                followState = followState ?: throw Util.missingProperty("followState",
                        "followState", reader))
    }

    /**
     * Throws on a null FollowDTO; wrap the adapter in nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value: FollowDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("resourceId")
        stringAdapter.toJson(writer, value.resourceId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("followState")
        followStateDTOAdapter.toJson(writer, value.followState)
        writer.endObject()
    }

    /**
     * The capacity of 31 fits the 21-character prefix, "FollowDTO" and ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FollowDTO").append(')')
    }
}
