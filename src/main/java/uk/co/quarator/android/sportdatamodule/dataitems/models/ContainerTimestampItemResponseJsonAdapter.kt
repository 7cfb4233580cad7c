/*
 * Reads and writes a ContainerTimestampItemResponse as a JSON object whose "data" entry holds a
 * ContainerTimestampItemDataResponse. The inner object goes to the adapter Moshi resolves for that
 * type, which in turn needs a non-null "timestamp". The outer read requires a non-null "data" and
 * skips other names, so an error from the nested object surfaces through this adapter's fromJson.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContainerTimestampItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerTimestampItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val containerTimestampItemDataResponseAdapter: JsonAdapter<ContainerTimestampItemDataResponse> =
            moshi.adapter(ContainerTimestampItemDataResponse::class.java, emptySet(), "data")

    /**
     * Capacity 52 is 21 + 30 + 1, the label's exact length.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ContainerTimestampItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContainerTimestampItemResponse {
        var data_: ContainerTimestampItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object, so the loop resumes at
                    // the next outer name.
                    data_ =
                            containerTimestampItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                                    "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, this throws a missing-property error naming both "data_" and
        // "data".
        return ContainerTimestampItemResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContainerTimestampItemResponse?) {
        // A null value fails before anything is written, so the writer is left unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        containerTimestampItemDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
