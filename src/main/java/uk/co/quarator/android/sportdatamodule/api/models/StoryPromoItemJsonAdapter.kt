/*
 * Maps a StoryPromoItem to and from a JSON object with a single "data" key. That key's value is
 * handed to the StoryPromoItemData adapter Moshi returns, so reading an item nests the data parse
 * inside this one.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class StoryPromoItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryPromoItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val storyPromoItemDataAdapter: JsonAdapter<StoryPromoItemData> =
            moshi.adapter(StoryPromoItemData::class.java, emptySet(), "data")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): StoryPromoItem {
        // Error reports use data_ as the property name and data as the JSON key.
        var data_: StoryPromoItemData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data key with a null value throws unexpectedNull. Any other key falls to the
                // -1 branch and is skipped.
                0 -> data_ = storyPromoItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                        "data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key was seen, this throws missingProperty instead of building an item without
        // data.
        return StoryPromoItem(
            data = data_ ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoryPromoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the data key is written, so keys skipped on read do not reappear in the output.
        writer.beginObject()
        writer.name("data")
        storyPromoItemDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("StoryPromoItem").append(')')
    }
}
