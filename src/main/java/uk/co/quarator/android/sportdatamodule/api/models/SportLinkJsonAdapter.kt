/*
 * Reads and writes SportLink as a JSON object through Moshi, passing each property to an adapter
 * created once at construction. fromJson walks the keys, dispatches by each key's index in options
 * and skips unknown keys. id and destination are required and fail on null or absence, while
 * articleId, shareUrl and metadata stay null when absent or null. toJson writes all five keys in a
 * fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ItemType as SportDestination
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportLink>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "destination", "articleId", "shareUrl", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val sportDestinationAdapter: JsonAdapter<SportDestination> =
            moshi.adapter(SportDestination::class.java, emptySet(), "destination")

    /**
     * One nullable string adapter serves both articleId and shareUrl, so a JSON null for either
     * reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "articleId")

    private val nullableSportMetadataAdapter: JsonAdapter<SportMetadata?> =
            moshi.adapter(SportMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): SportLink {
        var id: String? = null
        var destination: SportDestination? = null
        var articleId: String? = null
        var shareUrl: String? = null
        var metadata: SportMetadata? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; for example, two id
            // entries "a" then "b" yield id "b".
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("id", "id",
                        reader)
                1 -> destination = sportDestinationAdapter.fromJson(reader) ?: throw
                        JsonReaderErrors.unexpectedNull("destination", "destination", reader)
                2 -> articleId = nullableStringAdapter.fromJson(reader)
                3 -> shareUrl = nullableStringAdapter.fromJson(reader)
                4 -> metadata = nullableSportMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"x"} this throws missingProperty for destination; the three nullable
        // fields need no check and default to null.
        return SportLink(
                id = id ?: throw JsonReaderErrors.missingProperty("id", "id", reader),
                destination = destination ?: throw JsonReaderErrors.missingProperty("destination", "destination",
                    reader),
                articleId = articleId,
                shareUrl = shareUrl,
                metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("destination")
        sportDestinationAdapter.toJson(writer, value_.destination)
        // Null values are still handed to their adapters; whether a null key appears in the output
        // depends on the writer's null-serialisation setting.
        writer.name("articleId")
        nullableStringAdapter.toJson(writer, value_.articleId)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("metadata")
        nullableSportMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(SportLink): 21 + 9 + 1 characters.
     */
    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("SportLink").append(')').toString()
}
