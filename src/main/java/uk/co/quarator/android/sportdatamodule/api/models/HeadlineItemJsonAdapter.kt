/*
 * Reads and writes HeadlineItem as a JSON object whose only known key is "data". The value under
 * that key is passed to the HeadlineItemData adapter obtained from Moshi, and any other keys are
 * skipped. The result is built after endObject. A missing "data" key and an explicit null both
 * throw, so a HeadlineItem is never created without data.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class HeadlineItemJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction and reused for every call to fromJson and toJson.
     */
    private val headlineItemDataAdapter: JsonAdapter<HeadlineItemData> =
        moshi.adapter(HeadlineItemData::class.java, emptySet(), "data")
    public override fun fromJson(reader: JsonReader): HeadlineItem {
        var data: HeadlineItemData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names the property as "data_" and the JSON key as "data".
                0 -> data = headlineItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return HeadlineItem(data ?: throw JsonReaderErrors.missingProperty("data_", "data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: HeadlineItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        headlineItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 34 is the length of "GeneratedJsonAdapter(HeadlineItem)": 21 + 12 + 1.
     */
    public override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("HeadlineItem").append(')') }
    }
}
