/*
 * Reads and writes StoryPromoItemResponse, an envelope whose only key is data, by passing that
 * value to the Moshi adapter for StoryPromoItemDataResponse. Unknown keys are skipped, and parsing
 * fails if data is null or absent.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for StoryPromoItemResponse generated using the Moshi code-generation
 */
class StoryPromoItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoryPromoItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val storyPromoItemDataResponseAdapter: JsonAdapter<StoryPromoItemDataResponse> =
        moshi.adapter(
            StoryPromoItemDataResponse::class.java,
            emptySet(), "data"
        )

    override fun toString(): String {
        // 44 is the exact length of the result: 21 for the prefix, 22 for the class name and 1 for
        // the parenthesis.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("StoryPromoItemResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StoryPromoItemResponse {
        var data: StoryPromoItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = storyPromoItemDataResponseAdapter.fromJson(reader)
                    if (data == null) {
                        // The property is reported as data_ while the JSON key is data; both
                        // appear in the error message.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        // Reaching this line means data is non-null, so the smart cast lets it pass to the
        // constructor's non-null parameter.
        return StoryPromoItemResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: StoryPromoItemResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        // The nested object is written entirely by the delegate adapter, between this adapter's
        // own beginObject and endObject.
        storyPromoItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
