/*
 * Converts between JSON objects and SportLinkResponse values using Moshi's streaming JsonReader
 * and JsonWriter. The constructor asks the given Moshi for one delegate adapter per property type.
 * fromJson and toJson handle the object braces and key names themselves and hand each value to the
 * matching delegate. Reading accepts keys in any order and requires id and destination to be
 * present and non-null, while articleId, shareUrl and metadata may be absent or null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import destination.SportDestinationResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportLinkResponse>() {
    /**
     * The order of keys here fixes the index selectName returns: id is 0, destination 1, articleId
     * 2, shareUrl 3 and metadata 4, which the branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "destination",
        "articleId", "shareUrl", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val sportDestinationResponseAdapter: JsonAdapter<SportDestinationResponse> =
        moshi.adapter<SportDestinationResponse>(SportDestinationResponse::class.java, emptySet(),
            "destination")

    /**
     * One nullable String delegate serves both articleId and shareUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "articleId")

    private val nullableSportMetadataResponseAdapter: JsonAdapter<SportMetadataResponse?> =
        moshi.adapter<SportMetadataResponse?>(SportMetadataResponse::class.java, emptySet(),
            "metadata")

    override fun fromJson(reader: JsonReader): SportLinkResponse {
        var id: String? = null
        var destination: SportDestinationResponse? = null
        var articleId: String? = null
        var shareUrl: String? = null
        var metadata: SportMetadataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, which is a different
                // error from the missingProperty thrown after the loop when the key never appears.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> destination = sportDestinationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destination", "destination", reader)
                2 -> articleId = nullableStringAdapter.fromJson(reader)
                3 -> shareUrl = nullableStringAdapter.fromJson(reader)
                4 -> metadata = nullableSportMetadataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown fields of any
                    // shape are ignored. A repeated known key simply overwrites the earlier value,
                    // so the last one wins.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and destination are checked here. For example {"id":"a"} reaches this point with
        // destination still null and throws missingProperty naming destination.
        return SportLinkResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            destination = destination ?: throw Util.missingProperty("destination", "destination",
                reader),
            articleId = articleId,
            shareUrl = shareUrl,
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportLinkResponse?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; callers that need null output wrap
            // this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("destination")
        sportDestinationResponseAdapter.toJson(writer, value_.destination)
        writer.name("articleId")
        // When the writer's serializeNulls setting is off, a null value drops both this name and
        // the value, so optional keys may be absent from the output.
        nullableStringAdapter.toJson(writer, value_.articleId)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("metadata")
        nullableSportMetadataResponseAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportLinkResponse)"
}
