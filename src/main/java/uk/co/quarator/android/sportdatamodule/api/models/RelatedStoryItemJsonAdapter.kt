/*
 * Reads and writes RelatedStoryItem as a wrapper object whose single "data" key holds a
 * RelatedStoryItemData, delegating that inner object to the adapter Moshi resolves for it. Parsing
 * fails when "data" is missing or null, and other keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RelatedStoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedStoryItem>() {
    /**
     * Only "data" is known, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val relatedStoryItemDataAdapter: JsonAdapter<RelatedStoryItemData> = moshi.adapter(
            RelatedStoryItemData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): RelatedStoryItem {
        var data: RelatedStoryItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name the property "data_" while the JSON key is "data".
                    data = relatedStoryItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                            "data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check comes after endObject, so a missing "data" is reported only once the whole
        // object has been consumed.
        return RelatedStoryItem(data = data ?: throw JsonReaderErrors.missingProperty("data_", "data",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: RelatedStoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("data")
        // The inner object is written through the same delegate used for reading, so both
        // directions share one field layout.
        relatedStoryItemDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelatedStoryItem)"
    }
}
