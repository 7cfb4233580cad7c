/*
 * Converts SectionTitleItemData to and from a JSON object with the keys "text" and "type", handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order and skips unknown ones. It requires both fields and throws when either one is
 * null or absent. toJson writes both keys in a fixed order and refuses a null object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import items.SectionTitleType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SectionTitleItemDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SectionTitleItemData>() {
    /**
     * Order matters: selectName returns 0 for "text" and 1 for "type", which match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("text",
                    "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val sectionTitleTypeAdapter: JsonAdapter<SectionTitleType> =
            moshi.adapter(SectionTitleType::class.java, emptySet(), "sectionTitleType")

    override fun toString(): String {
        // The capacity of 42 is the exact label length: 21 characters of prefix, 20 for the type
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("SectionTitleItemData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SectionTitleItemData {
        reader.beginObject(
        )
        var text: String? = null
        var sectionTitleType: SectionTitleType? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
                        reader)
                1 -> sectionTitleType = sectionTitleTypeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("sectionTitleType", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a JSON null value has already failed above as an unexpected null. A
        // key never seen fails here as a missing property.
        return SectionTitleItemData(
                text = text ?: throw missingProperty("text", "text", reader),
                sectionTitleType = sectionTitleType ?: throw missingProperty("sectionTitleType",
                        "type",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SectionTitleItemData?) {
        if (value_ == null) {
            // A null object is refused here; wrapping the adapter with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        sectionTitleTypeAdapter.toJson(writer, value_.sectionTitleType)
        writer.endObject()
    }
}
