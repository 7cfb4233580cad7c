/*
 * Reads and writes a RelatedTopicItem as a JSON object whose one required key, "data", holds a
 * nested object handled by the RelatedTopicItemData adapter obtained from Moshi. Other keys are
 * skipped. A missing or null "data" raises an error naming both the property "data_" and the JSON
 * key "data".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RelatedTopicItemJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedTopicItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Fetched once at construction and reused on every call, so all nested reading and writing is
     * delegated to it.
     */
    private val relatedTopicItemDataAdapter: JsonAdapter<RelatedTopicItemData> =
        moshi.adapter(RelatedTopicItemData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(RelatedTopicItem)"

    override fun fromJson(reader: JsonReader): RelatedTopicItem {
        var data: RelatedTopicItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = relatedTopicItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":{"name":"x"},"extra":1} skips "extra" and wraps whatever the nested
        // adapter returned; {} reaches this check with data still null and throws.
        return RelatedTopicItem(data = data ?: throw JsonReaderErrors.missingProperty("data_", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: RelatedTopicItem?
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        relatedTopicItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
