/*
 * Converts MediaItemResponse to and from a JSON object with a single required key, data, whose
 * contents are read and written by the MediaItemDataResponse adapter. Unknown keys are skipped on
 * read, and only data is written.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mediaItemDataResponseAdapter: JsonAdapter<MediaItemDataResponse> =
            moshi.adapter(MediaItemDataResponse::class.java, emptySet(), "data")

    /**
     * 39 = 21 prefix characters + 17 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MediaItemResponse").append(')') }

    public override fun fromJson(reader: JsonReader): MediaItemResponse {
        var data: MediaItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter parses the whole data object. A JSON null here throws and is
                // reported as property data_ with JSON key data.
                0 -> data = mediaItemDataResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MediaItemResponse(data = data ?: throw Util.missingProperty("data_", "data",
                reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MediaItemResponse?) {
        if (value == null) {
            // To write a null MediaItemResponse, callers must wrap this adapter with nullSafe(),
            // which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mediaItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
