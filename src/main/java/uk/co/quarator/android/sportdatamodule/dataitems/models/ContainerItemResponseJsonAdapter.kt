/*
 * Wraps a ContainerItemDataResponse under a "data" key and hands the inner object to the adapter
 * Moshi returns for that type. fromJson consumes the outer object, requires a non-null "data" and
 * skips other names. toJson writes that one key, and a failure inside the nested adapter surfaces
 * through these calls.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContainerItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once at construction, so each read reuses the same nested adapter.
     */
    private val containerItemDataResponseAdapter: JsonAdapter<ContainerItemDataResponse> =
            moshi.adapter(ContainerItemDataResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContainerItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContainerItemResponse {
        // The name "data_" is what errors report, alongside the JSON key "data".
        var data_: ContainerItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ =
                            containerItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                                    "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, so an unknown key cannot
                    // leave the reader inside its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key is detected only here, after the closing brace has been read.
        return ContainerItemResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContainerItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        containerItemDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
