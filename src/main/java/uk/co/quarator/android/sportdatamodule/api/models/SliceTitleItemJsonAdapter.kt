/*
 * Converts SliceTitleItem to and from a JSON object whose only recognised key is "data". The
 * nested value is handed to a SliceTitleItemData adapter taken from the Moshi instance when this
 * adapter is built. fromJson scans keys against a prebuilt options table, skips unknown ones, and
 * requires "data" to be present and non-null. toJson writes that single key back.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class SliceTitleItemJsonAdapter(moshi: Moshi) : JsonAdapter<SliceTitleItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val sliceTitleItemDataAdapter: JsonAdapter<SliceTitleItemData> =
        moshi.adapter<SliceTitleItemData>(SliceTitleItemData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SliceTitleItem {
        reader.beginObject()
        var data: SliceTitleItemData? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key, leaving that key
            // unconsumed, so both its name and value are skipped; for {"x":1,"data":{...}} only
            // "data" is kept. If "data" appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> data = sliceTitleItemDataAdapter.fromJson(reader)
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
        // A "data" that is present but null has already failed above with unexpectedNull. An
        // absent key fails only here, after the whole object has been read, with missingProperty.
        return SliceTitleItem(
            data = data ?: throw JsonReaderErrors.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SliceTitleItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sliceTitleItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * This is the label shown when the adapter is printed; 36 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SliceTitleItem").append(')')
        }
}
