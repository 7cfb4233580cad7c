/*
 * Reads and writes SportMediaMetadataResponse as a JSON object through Moshi, and every one of its
 * six properties is optional. A Date delegate handles timestamp and one shared nullable String
 * delegate handles the five text fields, so the object loop only matches keys and routes each
 * value. An absent key and an explicit null both leave the property null, so an empty object {}
 * yields an instance with all six fields null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class SportMediaMetadataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportMediaMetadataResponse>() {
    /**
     * selectName indexes follow this order: timestamp 0, title 1, summary 2, caption 3,
     * guidanceMessage 4 and shareUrl 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "title",
        "summary", "caption", "guidanceMessage", "shareUrl")

    /**
     * Moshi's built-in adapters do not cover Date, so the Moshi passed in must have one registered
     * or this lookup fails when the adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
        emptySet(), "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): SportMediaMetadataResponse {
        var timestamp: Date? = null
        var title: String? = null
        var summary: String? = null
        var caption: String? = null
        var guidanceMessage: String? = null
        var shareUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = nullableDateAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> summary = nullableStringAdapter.fromJson(reader)
                3 -> caption = nullableStringAdapter.fromJson(reader)
                4 -> guidanceMessage = nullableStringAdapter.fromJson(reader)
                5 -> shareUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested ones included, are discarded, so extra
                    // fields in the payload do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so nothing can throw for a missing key here.
        return SportMediaMetadataResponse(
            timestamp = timestamp,
            title = title,
            summary = summary,
            caption = caption,
            guidanceMessage = guidanceMessage,
            shareUrl = shareUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportMediaMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        // The Date delegate decides the text format of a non-null timestamp. With serializeNulls
        // off, a null timestamp drops both the name and the value.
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

    override fun toString(): String = "GeneratedJsonAdapter(SportMediaMetadataResponse)"
}
