/*
 * Reads and writes ABLMedia as a JSON object with a required source and an optional image and
 * metadata. Each nested value is delegated to an adapter obtained from Moshi at construction.
 * fromJson collects the three fields into locals and builds ABLMedia only after endObject. toJson
 * writes the same three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

// ktlint-disable
class ABLMediaJsonAdapter(moshi: Moshi) : JsonAdapter<ABLMedia>() {

    private val options: JsonReader.Options = JsonReader.Options.of("source", "image", "metadata")


    private val aBLMediaSourceAdapter: JsonAdapter<ABLMediaSource> = moshi.adapter(
        ABLMediaSource::class.java, emptySet(), "source"
    )
    private val nullableABLImageAdapter: JsonAdapter<ABLImage> = moshi.adapter(
        ABLImage::class.java, emptySet(), "image"
    )
    private val nullableABLMediaMetadataAdapter: JsonAdapter<ABLMediaMetadata> = moshi.adapter(
        ABLMediaMetadata::class.java, emptySet(), "metadata"
    )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ABLMedia {
        reader.beginObject()
        var source: ABLMediaSource? = null
        var image: ABLImage? = null
        var metadata: ABLMediaMetadata? = null
        while (reader.hasNext()) {
            // Index -1 means the key is not in the options table; both its name and its value are
            // skipped, so reading resumes at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> source =
                    aBLMediaSourceAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "source", "source", reader
                    )

                // Unlike source, a JSON null here is kept as null, and a missing key also leaves
                // null, so afterwards the two cases cannot be told apart.
                1 -> image =
                    nullableABLImageAdapter.fromJson(reader)

                2 -> metadata =
                    nullableABLMediaMetadataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only source is checked for absence, so an object that carries nothing but a source
        // yields ABLMedia with a null image and null metadata.
        return ABLMedia(
            source = source ?: throw JsonErrors.missingProperty("source", "source", reader),
            image = image,
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: ABLMedia?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("source")
        aBLMediaSourceAdapter.toJson(writer, value.source)
        writer.name("image")
        // The image and metadata names are written even when their values are null; whether such a
        // pair reaches the output is left to the writer and the nested adapter.
        nullableABLImageAdapter.toJson(writer, value.image)
        writer.name("metadata")
        nullableABLMediaMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("ABLMedia").append(')')
            .toString()
    }
}
