package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CopyrightItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CopyrightItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val copyrightItemDataResponseAdapter: JsonAdapter<CopyrightItemDataResponse> =
            moshi.adapter(CopyrightItemDataResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CopyrightItemResponse").append(')') }

    override fun fromJson(reader: JsonReader): CopyrightItemResponse {
        reader.beginObject()
        var data_: CopyrightItemDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = this.copyrightItemDataResponseAdapter.fromJson(reader) ?: throw
                    // Errors name the Kotlin property "data_" but the JSON key "data", so messages
                    // show both spellings.
                    Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return CopyrightItemResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CopyrightItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.copyrightItemDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
