/*
 * Converts SectionResponse to and from a JSON object with the keys "label", "type" and "items",
 * where items is an array of AllSportItemResponse objects. A String adapter and a list adapter are
 * looked up from Moshi once and reused on every call. fromJson collects the three values in any
 * order and ignores unknown keys. It builds the section only after the whole object is read.
 * toJson writes label, then type, then items.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionResponse>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers used in fromJson, so the names and the branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AllSportItemResponse::class.java),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): SectionResponse {
        var label: String? = null
        var type: String? = null
        var items: List<AllSportItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // An exception thrown while reading any single item is not caught and aborts
                    // the whole section.
                    items = listOfAllSportItemResponseAdapter.fromJson(reader)
                    if (items == null) throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key sent with a JSON null has already failed inside the loop, so a null local here
        // means that key never appeared.
        return SectionResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listOfAllSportItemResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionResponse)"
}
