/*
 * Converts between a JSON object and ABLImage, with keys "source", "link" and "metadata". fromJson
 * fills one local per key, in whatever order the keys arrive, using adapters fetched from Moshi at
 * construction. It builds ABLImage only after the object closes. Only "source" is required; link
 * and metadata may be absent or null. toJson writes all three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ABLImage JSON adapter. */
class ABLImageJsonAdapter(moshi: Moshi) : JsonAdapter<ABLImage>() {

    /**
     * The index order here fixes the when branches below: 0 is source, 1 is link and 2 is
     * metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "link", "metadata")

    private val aBLImageSourceAdapter: JsonAdapter<ABLImageSource> =
        moshi.adapter<ABLImageSource>(ABLImageSource::class.java, emptySet(), "source")

    private val nullableABLLinkAdapter: JsonAdapter<ABLLink?> =
        moshi.adapter<ABLLink?>(ABLLink::class.java, emptySet(), "link")

    private val nullableABLImageMetadataAdapter: JsonAdapter<ABLImageMetadata?> =
        moshi.adapter<ABLImageMetadata?>(ABLImageMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): ABLImage {
        var source: ABLImageSource? = null
        var link: ABLLink? = null
        var metadata: ABLImageMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    source = aBLImageSourceAdapter.fromJson(reader)
                    // A JSON null for source fails here with the key name and reader path,
                    // separately from the missing-key error after the loop.
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                // Unlike source, a null or absent link just leaves the local null.
                1 -> link = nullableABLLinkAdapter.fromJson(reader)
                2 -> metadata = nullableABLImageMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value are consumed so the reader is positioned on the
                    // next key or the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so an object like {"link":null} is read in full before it
        // fails for the missing source.
        if (source == null) throw Util.missingProperty("source", "source", reader)
        return ABLImage(source, link, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: ABLImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        aBLImageSourceAdapter.toJson(writer, value_.source)
        writer.name("link")
        nullableABLLinkAdapter.toJson(writer, value_.link)
        writer.name("metadata")
        nullableABLImageMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ABLImage)"

}
