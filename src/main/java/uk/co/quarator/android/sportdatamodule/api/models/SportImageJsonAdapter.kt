/*
 * Converts between a JSON object with keys metadata and source and a SportImage, handing each
 * nested object to the adapter Moshi supplies for its type. fromJson keeps both values nullable
 * while reading, then requires each one after endObject, so an object lacking either key fails
 * instead of yielding a partial image.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SportImage>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("metadata", "source")
    private val sportImageMetadataAdapter: JsonAdapter<SportImageMetadata> =
        moshi.adapter(SportImageMetadata::class.java, emptySet(), "metadata")
    private val sportImageSourceAdapter: JsonAdapter<SportImageSource> =
        moshi.adapter(SportImageSource::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): SportImage {
        var metadata: SportImageMetadata? = null
        var source: SportImageSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, as in {"metadata":null}, throws here at once instead of
                // being stored.
                0 ->
                    metadata =
                        sportImageMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metadata",
                            "metadata",
                            reader,
                        )
                1 ->
                    source =
                        sportImageSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "source",
                            "source",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportImage(
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SportImage?,
    ) {
        // Null input is rejected instead of being written as JSON null, so callers that need null
        // support must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        sportImageMetadataAdapter.toJson(writer, value.metadata)
        writer.name("source")
        sportImageSourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SportImage"})"
}
