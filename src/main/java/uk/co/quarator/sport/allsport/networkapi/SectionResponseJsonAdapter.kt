/*
 * Moshi adapter for SectionResponse, whose label, type and items are all required. fromJson fills
 * nullable locals while it walks the object, skipping unknown keys, then constructs the section
 * once endObject has run. toJson writes label, type and items in that order, whatever order they
 * were read in.
 */
package uk.co.quarator.sport.allsport.networkapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SectionResponse>() {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so reordering one means reordering
     * the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "items")

    /**
     * One String adapter serves both label and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
            moshi.adapter<List<AllSportItemResponse>>(Types.newParameterizedType(List::class.java,
            AllSportItemResponse::class.java), emptySet(), "items")

    /**
     * 37 = 21 prefix characters + 15 for SectionResponse + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionResponse {
        var label: String? = null
        var type: String? = null
        var items: List<AllSportItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)

                // For {"label":"A","type":null,"items":[]}, this branch throws unexpectedNull for
                // type before items is reached.
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> items = listOfAllSportItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with missingProperty.
        return SectionResponse(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionResponse?) {
        // Null values are rejected; wrapping the adapter with nullSafe() is the way to allow them.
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
}
