/*
 * Reads and writes HierarchicalCollectionItem as an object with a single data key, passing its
 * value to the HierarchicalCollectionItemData adapter obtained from Moshi at construction. Both
 * directions go through that one child adapter, so the inner type's rules, such as the required
 * promos key, apply here too.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HierarchicalCollectionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HierarchicalCollectionItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val hierarchicalCollectionItemDataAdapter: JsonAdapter<HierarchicalCollectionItemData> =
        moshi.adapter(
            HierarchicalCollectionItemData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): HierarchicalCollectionItem {
        var data: HierarchicalCollectionItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data value that is present but null throws here, and a missing one throws at
                // construction below, so the result always holds data.
                0 -> data =
                    hierarchicalCollectionItemDataAdapter
                        .fromJson(reader)
                        ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with any nested object or array, so extra
                    // fields in the input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HierarchicalCollectionItem(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HierarchicalCollectionItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        hierarchicalCollectionItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 48 = 21 prefix characters + 26 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("HierarchicalCollectionItem").append(')')
        }
}
