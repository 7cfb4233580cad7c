/*
 * Maps a JSON object with two required nested objects, metadata and source, to SportImageResponse
 * and back. Each nested value is parsed and written by a delegate adapter taken from the supplied
 * Moshi, so this class only walks the outer object. Both keys must be present with non-null
 * values; otherwise fromJson throws a JsonDataException that names the property and the reader's
 * path.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "source")

    private val sportImageMetadataResponseAdapter: JsonAdapter<SportImageMetadataResponse> = moshi.adapter<SportImageMetadataResponse>(SportImageMetadataResponse::class.java,
        emptySet(), "metadata")

    private val sportImageSourceResponseAdapter: JsonAdapter<SportImageSourceResponse> = moshi.adapter<SportImageSourceResponse>(SportImageSourceResponse::class.java,
        emptySet(), "source")

    override fun fromJson(reader: JsonReader): SportImageResponse {
        var metadata: SportImageMetadataResponse? = null
        var source: SportImageSourceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key fails here, before the rest of the object is read.
                0 -> metadata = sportImageMetadataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                1 -> source = sportImageSourceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"source":{...}} with no metadata key ends the loop with metadata null, so
        // missingProperty for metadata is thrown after endObject.
        return SportImageResponse(
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportImageResponse?) {
        if (value_ == null) {
            // Passing null throws a NullPointerException; wrap with nullSafe to accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        sportImageMetadataResponseAdapter.toJson(writer, value_.metadata)
        writer.name("source")
        sportImageSourceResponseAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportImageResponse)"
}
