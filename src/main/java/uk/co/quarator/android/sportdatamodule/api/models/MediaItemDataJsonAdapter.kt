/*
 * Converts MediaItemData to and from a JSON object with the keys source, metadata and imageSource,
 * passing each value to the adapter Moshi supplies for its type. fromJson reads the object once,
 * keeps the last value seen for each key and skips unknown keys. Only after the object closes does
 * it check that source was found and build the result. toJson writes all three keys, always in
 * that fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class MediaItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItemData>() {
    /**
     * The order of names here sets the index selectName returns, so it must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "metadata", "imageSource")

    private val sportMediaSourceAdapter: JsonAdapter<SportMediaSource> =
        moshi.adapter(SportMediaSource::class.java, emptySet(), "source")

    private val nullableSportMediaMetadataAdapter: JsonAdapter<SportMediaMetadata?> =
        moshi.adapter(SportMediaMetadata::class.java, emptySet(), "metadata")

    private val nullableSportImageSourceAdapter: JsonAdapter<SportImageSource?> =
        moshi.adapter(SportImageSource::class.java, emptySet(), "imageSource")

    override fun fromJson(reader: JsonReader): MediaItemData {
        var source: SportMediaSource? = null
        var metadata: SportMediaMetadata? = null
        var imageSource: SportImageSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields in
                    // the payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // source may not be null: an explicit JSON null fails here at once, while an
                // absent key fails only after the object ends.
                0 -> source = sportMediaSourceAdapter.fromJson(reader)
                        ?: throw JsonReaderErrors.unexpectedNull("source", "source", reader)
                1 -> metadata = nullableSportMediaMetadataAdapter.fromJson(reader)
                2 -> imageSource = nullableSportImageSourceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MediaItemData(
                source = source ?: throw JsonReaderErrors.missingProperty("source", "source", reader),
                metadata = metadata,
                imageSource = imageSource
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sportMediaSourceAdapter.toJson(writer, value.source)
        writer.name("metadata")
        nullableSportMediaMetadataAdapter.toJson(writer, value.metadata)
        writer.name("imageSource")
        nullableSportImageSourceAdapter.toJson(writer, value.imageSource)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MediaItemData").append(')')
    }
}
