/*
 * Converts ImageItemData to and from a JSON object with the keys source, metadata and link. Three
 * child adapters are fetched from Moshi once, at construction. fromJson gathers values in nullable
 * locals while walking the object and checks the required ones only after endObject. toJson writes
 * every key in the same order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ImageItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageItemData>() {
    /**
     * selectName returns 0, 1 or 2 by this order, which drives the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "metadata", "link")

    private val sportImageSourceAdapter: JsonAdapter<SportImageSource> =
        moshi.adapter(SportImageSource::class.java, emptySet(), "source")

    private val sportImageMetadataAdapter: JsonAdapter<SportImageMetadata> =
        moshi.adapter(SportImageMetadata::class.java, emptySet(), "metadata")

    private val nullableSportLinkAdapter: JsonAdapter<SportLink?> =
        moshi.adapter(SportLink::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): ImageItemData {
        var source: SportImageSource? = null
        var metadata: SportImageMetadata? = null
        var link: SportLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // source and metadata reject an explicit null at once, while link accepts null.
                0 -> source = sportImageSourceAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                1 -> metadata = sportImageMetadataAdapter.fromJson(reader) ?: throw unexpectedNull("metadata", "metadata", reader)
                2 -> link = nullableSportLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing source or metadata throws with the reader's path, while a missing link just
        // becomes null.
        return ImageItemData(
            source = source ?: throw missingProperty("source", "source", reader),
            metadata = metadata ?: throw missingProperty("metadata", "metadata", reader),
            link = link,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageItemData?,
    ) {
        // A null value is refused outright, and the message points callers to nullSafe() for
        // nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sportImageSourceAdapter.toJson(writer, value.source)
        writer.name("metadata")
        sportImageMetadataAdapter.toJson(writer, value.metadata)
        writer.name("link")
        nullableSportLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * A capacity of 35 matches the final string: 21 characters for the prefix, 13 for
     * ImageItemData and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("ImageItemData").append(')')
        }
}
