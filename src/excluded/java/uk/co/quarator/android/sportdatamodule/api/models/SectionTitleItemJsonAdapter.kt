/*
 * Converts SectionTitleItem to and from a JSON object holding one required key, "data", whose
 * value goes through the SectionTitleItemData adapter looked up from Moshi. Other keys are skipped
 * on read. A null or absent "data" ends reading with an exception. Writing emits only the "data"
 * key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SectionTitleItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SectionTitleItem>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("data")

    private val sectionTitleItemDataAdapter: JsonAdapter<SectionTitleItemData> =
            moshi.adapter(SectionTitleItemData::class.java, emptySet(),
                    "data")

    override fun fromJson(reader: JsonReader): SectionTitleItem {
        reader.beginObject()
        var data_: SectionTitleItemData? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key. If "data" is repeated, the
            // last value is kept.
            when (reader.selectName(options)) {
                0 -> data_ =
                        sectionTitleItemDataAdapter.fromJson(reader)
                                ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with data_ still null means the key never appeared, as opposed to
        // appearing with a null value.
        return SectionTitleItem(
                data = data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SectionTitleItem?) {
        if (value_ == null) {
            // A null item is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sectionTitleItemDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact label length: 21 prefix characters, 16 for the type name and 1
        // parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("SectionTitleItem").append(')')
        return sb.toString()
    }
}
