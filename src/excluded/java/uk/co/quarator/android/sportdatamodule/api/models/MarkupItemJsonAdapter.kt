/*
 * Reads and writes MarkupItem as a JSON object with a single key, "data", whose value is handed to
 * the MarkupItemData adapter from the same Moshi instance. Unknown keys are skipped with their
 * values, and the item is built only after the whole object has been read, so a missing or null
 * "data" throws.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util as JsonErrors

/**
 * Moshi adapter for [MarkupItem]
 */
class MarkupItemJsonAdapter(moshi: Moshi) : JsonAdapter<MarkupItem>() {
    /**
     * Index 0 is "data", and every other key yields -1 and is skipped.
     */
    private val options = JsonReader.Options.of("data")

    private val markupItemDataAdapter =
        moshi.adapter(MarkupItemData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MarkupItem {
        var data: MarkupItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error reports the property as "data_" and the JSON key as "data". A JSON
                    // null throws here instead of leaving data unset.
                    data = markupItemDataAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key, such as {}, throws missingProperty after endObject has
        // consumed it.
        return MarkupItem(
            data = data ?: throw JsonErrors.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MarkupItem?,
    ) {
        val value = Objects.requireNonNull<MarkupItem>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        markupItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity of 32 matches the length of GeneratedJsonAdapter(MarkupItem).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("MarkupItem")
        append(')')
    }
}
