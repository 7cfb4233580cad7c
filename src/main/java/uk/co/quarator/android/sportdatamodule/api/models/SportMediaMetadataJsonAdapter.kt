/*
 * Converts SportMediaMetadata to and from a JSON object with Moshi, using one date adapter and one
 * string adapter obtained at construction. Every property is optional: fromJson leaves a field
 * null when its key is absent or holds null, never fails for missing data, and skips keys it does
 * not recognise. toJson writes the six keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class SportMediaMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportMediaMetadata>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("timestamp", "title", "summary", "caption", "guidanceMessage",
            "shareUrl")

    /**
     * How timestamps are parsed and formatted depends entirely on the Date adapter that the given
     * Moshi instance supplies.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "timestamp")

    /**
     * All five string properties share this adapter, not only title, since each of them accepts
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): SportMediaMetadata {
        reader.beginObject()
        var timestamp: Date? = null
        var title: String? = null
        var summary: String? = null
        var caption: String? = null
        var guidanceMessage: String? = null
        var shareUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; keys not in options give -1 and are
                // skipped together with their value, nested objects included.
                0 -> timestamp = nullableDateAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> summary = nullableStringAdapter.fromJson(reader)
                3 -> caption = nullableStringAdapter.fromJson(reader)
                4 -> guidanceMessage = nullableStringAdapter.fromJson(reader)
                5 -> shareUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"title":"T"} the result has title T and the other five fields null.
        return SportMediaMetadata(
                timestamp = timestamp,
                title = title,
                summary = summary,
                caption = caption,
                guidanceMessage = guidanceMessage,
                shareUrl = shareUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportMediaMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableDateAdapter.toJson(writer, value_.timestamp)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("guidanceMessage")
        nullableStringAdapter.toJson(writer, value_.guidanceMessage)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(SportMediaMetadata): 21 + 18 + 1 characters.
     */
    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("SportMediaMetadata").append(')').toString()
}
