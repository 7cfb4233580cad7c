/*
 * Converts between a JSON object holding a single "stories" array and WidgetStoriesResponse. Each
 * element of the list is handed to the adapter that the Moshi instance supplies for
 * WidgetStoryItem. fromJson walks the object's keys, keeps the last "stories" value and skips
 * every other key. It fails if that key is missing or null, and toJson writes the same single key
 * back.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class WidgetStoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetStoriesResponse>() {
    /**
     * Option index 0 matches "stories", and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stories")

    /**
     * Built once from the Moshi passed to the constructor, and each element is delegated to
     * Moshi's adapter for WidgetStoryItem.
     */
    private val listOfWidgetStoryItemAdapter: JsonAdapter<List<WidgetStoryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WidgetStoryItem::class.java), emptySet(), "stories")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WidgetStoriesResponse").append(')') }

    public override fun fromJson(reader: JsonReader): WidgetStoriesResponse {
        var stories: List<WidgetStoryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "stories" throws here instead of counting as absent, and a
                // repeated key overwrites the earlier list.
                0 -> stories = listOfWidgetStoryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stories",
                    "stories", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} arrives here with stories still null, so missingProperty is thrown.
        return WidgetStoriesResponse(
            stories = stories ?: throw Util.missingProperty("stories", "stories", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WidgetStoriesResponse?) {
        if (value == null) {
            // Null values are rejected, so callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stories")
        listOfWidgetStoryItemAdapter.toJson(writer, value.stories)
        writer.endObject()
    }
}
