/*
 * Maps SocialEmbedItem to a JSON object with one required key, "data". Its contents are parsed and
 * written by the SocialEmbedItemData adapter fetched from Moshi when this adapter is built.
 * Unknown keys are ignored on read. A null "data" aborts parsing as soon as it is read, and a
 * missing one aborts after the object closes.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class SocialEmbedItemJsonAdapter(moshi: Moshi) : JsonAdapter<SocialEmbedItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val socialEmbedItemDataAdapter: JsonAdapter<SocialEmbedItemData> =
        moshi.adapter<SocialEmbedItemData>(SocialEmbedItemData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SocialEmbedItem {
        reader.beginObject()
        var data: SocialEmbedItemData? = null
        while (reader.hasNext()) {
            // On a match, the nested adapter consumes the whole "data" value, so the reader is at
            // the next key when the loop continues.
            when (reader.selectName(options)) {
                0 -> data = socialEmbedItemDataAdapter.fromJson(reader)
                    ?: throw JsonReaderErrors.unexpectedNull(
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
        // The error message names the property as data_ and the JSON key as data, matching the
        // null case above.
        return SocialEmbedItem(
            data = data ?: throw JsonReaderErrors.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    /**
     * The output always has the shape {"data":{...}}; any key skipped while reading is not written
     * back.
     */
    override fun toJson(writer: JsonWriter, value: SocialEmbedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        socialEmbedItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SocialEmbedItem").append(')')
        }
}
