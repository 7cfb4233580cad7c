/*
 * Reads and writes FollowsResponse as an envelope object whose single required "data" key holds a
 * FollowsDataResponse, decoded by the adapter Moshi supplies for that class. Reading skips any
 * other keys, and writing emits only "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val followsDataResponseAdapter: JsonAdapter<FollowsDataResponse> = moshi.adapter(
        FollowsDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): FollowsResponse {
        // Named data_ here, so the errors below report "data_" as the property and "data" as the
        // JSON key.
        var data_: FollowsDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = followsDataResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * toJson rejects a null value with NullPointerException, so a caller that may pass null needs
     * the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: FollowsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        followsDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FollowsResponse").append(')') }
}
