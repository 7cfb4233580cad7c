/*
 * Reads and writes ABLMediaMetadata, whose eight JSON keys are all optional and nullable. Four
 * adapters cover the eight fields: one String adapter is shared by title, summary, caption,
 * guidanceMessage and associatedContentUrl, and the other three handle captionWithStyle, timestamp
 * and allowAdvertising. fromJson gathers values into locals with no required-field checks, and
 * toJson writes every key back in the order of the options table.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// ktlint-disable
class ABLMediaMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ABLMediaMetadata>() {

    /**
     * The order here fixes the indexes 0 to 7 that fromJson switches on; inserting a key in the
     * middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "summary", "caption", "captionWithStyle", "timestamp", "guidanceMessage",
        "associatedContentUrl", "allowAdvertising"
    )


    /**
     * The "title" argument only labels this lookup for diagnostics; the same instance reads and
     * writes all five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    private val nullableABLTextAdapter: JsonAdapter<ABLText?> = moshi.adapter(
        ABLText::class.java, emptySet(), "captionWithStyle"
    )
    /**
     * javaObjectType requests the boxed Long, so a JSON null comes back as null instead of failing
     * as it would for a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "timestamp"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "allowAdvertising"
    )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ABLMediaMetadata {
        reader.beginObject()

        var title: String? = null
        var summary: String? = null
        var caption: String? = null
        var captionWithStyle: ABLText? = null
        var timestamp: Long? = null
        var guidanceMessage: String? = null
        var associatedContentUrl: String? = null
        var allowAdvertising: Boolean? = null
        while (reader.hasNext()) {
            // Any key not in the table (index -1) is dropped along with its value. A key that
            // appears twice keeps its last value, even if that later value is null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> summary = nullableStringAdapter.fromJson(reader)
                2 -> caption = nullableStringAdapter.fromJson(reader)
                3 -> captionWithStyle = nullableABLTextAdapter.fromJson(reader)
                4 -> timestamp = nullableLongAdapter.fromJson(reader)
                5 -> guidanceMessage = nullableStringAdapter.fromJson(reader)
                6 -> associatedContentUrl = nullableStringAdapter.fromJson(reader)
                7 -> allowAdvertising = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} is valid input and yields an ABLMediaMetadata with every field null.
        return ABLMediaMetadata(
            title = title,
            summary = summary,
            caption = caption,
            captionWithStyle = captionWithStyle,
            timestamp = timestamp,
            guidanceMessage = guidanceMessage,
            associatedContentUrl = associatedContentUrl,
            allowAdvertising = allowAdvertising
        )
    }

    override fun toJson(writer: JsonWriter, value: ABLMediaMetadata?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All eight names are written even for null fields; whether null pairs appear in the
        // output depends on how the writer handles nulls.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("captionWithStyle")
        nullableABLTextAdapter.toJson(writer, value.captionWithStyle)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("guidanceMessage")
        nullableStringAdapter.toJson(writer, value.guidanceMessage)
        writer.name("associatedContentUrl")
        nullableStringAdapter.toJson(writer, value.associatedContentUrl)
        writer.name("allowAdvertising")
        nullableBooleanAdapter.toJson(writer, value.allowAdvertising)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is 21 characters for the prefix, 16 for ABLMediaMetadata and 1 for
        // ')'.
        return StringBuilder(38).append("GeneratedJsonAdapter(")
            .append("ABLMediaMetadata").append(')').toString()
    }
}
