/*
 * Converts MediaItemDataResponse to and from a JSON object in which source is required and
 * metadata and imageSource are optional. Each key has its own adapter, fetched from Moshi once at
 * construction. fromJson collects the values into nullable locals, and only source is checked
 * before the response is built. toJson names all three keys in the order source, metadata,
 * imageSource.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaItemDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("source", "metadata",
            "imageSource")

    private val sportMediaSourceResponseAdapter: JsonAdapter<SportMediaSourceResponse> =
            moshi.adapter(SportMediaSourceResponse::class.java, emptySet(), "source")

    private val nullableSportMediaMetadataResponseAdapter: JsonAdapter<SportMediaMetadataResponse?>
    = moshi.adapter(SportMediaMetadataResponse::class.java, emptySet(), "metadata")

    private val nullableSportImageSourceResponseAdapter: JsonAdapter<SportImageSourceResponse?> =
            moshi.adapter(SportImageSourceResponse::class.java, emptySet(), "imageSource")

    /**
     * 43 = 21 prefix characters + 21 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MediaItemDataResponse").append(')') }

    public override fun fromJson(reader: JsonReader): MediaItemDataResponse {
        var source: SportMediaSourceResponse? = null
        var metadata: SportMediaMetadataResponse? = null
        var imageSource: SportImageSourceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> source = sportMediaSourceResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("source", "source", reader)
                // There is no null check here. metadata and imageSource stay null whether their
                // key is absent or set to null, so after parsing the two cases cannot be told
                // apart.
                1 -> metadata = nullableSportMediaMetadataResponseAdapter.fromJson(reader)
                2 -> imageSource = nullableSportImageSourceResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only source is enforced. For example, {"source":{...}} alone yields a response with null
        // metadata and imageSource.
        val result = MediaItemDataResponse(
            source = source ?: throw Util.missingProperty("source", "source", reader),
            metadata = metadata,
            imageSource = imageSource
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MediaItemDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sportMediaSourceResponseAdapter.toJson(writer, value.source)
        writer.name("metadata")
        // A null metadata or imageSource is still passed to its adapter. The writer's
        // serializeNulls setting then decides whether the key appears with null or is dropped.
        nullableSportMediaMetadataResponseAdapter.toJson(writer, value.metadata)
        writer.name("imageSource")
        nullableSportImageSourceResponseAdapter.toJson(writer, value.imageSource)
        writer.endObject()
    }
}
