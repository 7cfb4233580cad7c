/*
 * Reads and writes RichTextItemResponse as a JSON object whose single key, data, holds a nested
 * object that goes to the RichTextItemDataResponse adapter obtained from Moshi. fromJson skips
 * unknown keys and requires data to be present and non-null, while toJson writes data alone.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichTextItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichTextItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val richTextItemDataResponseAdapter: JsonAdapter<RichTextItemDataResponse> =
        moshi.adapter<RichTextItemDataResponse>(RichTextItemDataResponse::class.java, emptySet(),
            "data")

    override fun toString(): String = "GeneratedJsonAdapter(RichTextItemResponse)"

    override fun fromJson(reader: JsonReader): RichTextItemResponse {
        var data: RichTextItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here at once. If data appears twice, the later value
                    // overwrites the earlier one.
                    data =
                        richTextItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing data key is reported only after the whole
        // object has been consumed; the error names the property data_ and the JSON key data.
        return RichTextItemResponse(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RichTextItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        richTextItemDataResponseAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
