/*
 * Converts between FollowsResponse and a JSON object of the form {"data": {...}}. The nested
 * object goes to the FollowsDataHolder adapter that Moshi supplies at construction. Any error
 * raised while reading the inner "follows" therefore surfaces from this read. Unknown top-level
 * keys are skipped. Both a null and an absent "data" are rejected.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class FollowsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val followsDataHolderAdapter: JsonAdapter<FollowsDataHolder> = moshi.adapter(
            FollowsDataHolder::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): FollowsResponse {
        reader.beginObject()
        var data: FollowsDataHolder? = null
        while (reader.hasNext()) {
            // Any key other than "data" gets -1 here and is discarded along with its value, nested
            // content included.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The whole nested object is consumed by the delegate adapter before the loop
                    // moves on to the next key.
                    data = this.followsDataHolderAdapter.fromJson(reader)
                    if (data == null) {
                        throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (data == null) {
            throw JsonReaderErrors.missingProperty("data_", "data", reader)
        }
        return FollowsResponse(
            data = data)
    }

    /**
     * A null response cannot be written directly; callers use nullSafe() to get a wrapper that
     * emits JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FollowsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.followsDataHolderAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("FollowsResponse")
            .append(')').toString()
    }
}
