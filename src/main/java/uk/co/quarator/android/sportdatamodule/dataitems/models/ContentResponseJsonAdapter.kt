/*
 * Converts a ContentResponse to and from a JSON object with three required entries: "items" (a
 * list of ContentItem), "metadata" (a ResponseMetadata) and "trackers" (a list of Tracker). Each
 * value goes to an adapter resolved from the Moshi instance at construction. fromJson accepts the
 * keys in any order, skips unknown ones and keeps the last of a repeated key. Once the object
 * closes, it checks items, then metadata, then trackers, throwing for the first one absent. toJson
 * writes the three keys in that same order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.ContentItem
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentResponse>() {
    /**
     * Indices 0, 1 and 2 line up with the branches in fromJson; reordering this list alone would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "metadata", "trackers")

    /**
     * Types.newParameterizedType gives Moshi the full List<ContentItem> type, so each element is
     * read by the ContentItem adapter.
     */
    private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentItem::class.java), emptySet(), "items")

    private val responseMetadataAdapter: JsonAdapter<ResponseMetadata> = moshi.adapter(ResponseMetadata::class.java,
            emptySet(), "metadata")

    private val listOfTrackerAdapter: JsonAdapter<List<Tracker>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Tracker::class.java), emptySet(), "trackers")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentResponse {
        // All three start as null, meaning "not yet seen", until their key is read.
        var items: List<ContentItem>? = null
        var metadata: ResponseMetadata? = null
        var trackers: List<Tracker>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfContentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                }
                1 -> {
                    metadata = responseMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                            "metadata", reader)
                }
                2 -> {
                    // For example, {"trackers": null} throws here, while {"trackers": []} yields
                    // an empty list.
                    trackers = listOfTrackerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackers",
                            "trackers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"items": [], "trackers": []}, the object closes cleanly but metadata is still
        // null, so the second check throws.
        return ContentResponse(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
                trackers = trackers ?: throw Util.missingProperty("trackers", "trackers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentResponse?) {
        // Callers that need null written should wrap this adapter with nullSafe, as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfContentItemAdapter.toJson(writer, value_.items)
        writer.name("metadata")
        responseMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("trackers")
        listOfTrackerAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }
}
