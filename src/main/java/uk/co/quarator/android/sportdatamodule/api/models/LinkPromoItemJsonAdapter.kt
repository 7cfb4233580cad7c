/*
 * Converts a LinkPromoItem to and from a JSON object holding only a "data" key, handing its
 * contents to the LinkPromoItemData adapter. fromJson skips other keys and throws if "data" is
 * JSON null or missing once the object closes. toJson rejects a null item and writes the single
 * key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class LinkPromoItemJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPromoItem>() {
    /**
     * Only "data" is known, so selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data")

    private val linkPromoItemDataAdapter: JsonAdapter<LinkPromoItemData> = moshi.adapter(LinkPromoItemData::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): LinkPromoItem {
        var data: LinkPromoItemData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument, "data_", is the label used in the error, while "data" is the
                // JSON key.
                0 -> data = linkPromoItemDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so an object with only unknown keys still reads
        // fully before this throws.
        return LinkPromoItem(
                data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkPromoItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        linkPromoItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LinkPromoItem").append(')')
    }
}
