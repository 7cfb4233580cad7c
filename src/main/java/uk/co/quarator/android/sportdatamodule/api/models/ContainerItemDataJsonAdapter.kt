/*
 * Converts ContainerItemData to and from a JSON object whose single required key, items, holds an
 * array of BaseItem. The list adapter comes from the Moshi instance, so how each element is read
 * or written depends on the BaseItem adapter that instance provides. Unknown keys are skipped, and
 * a null or absent items throws.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

class ContainerItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContainerItemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType builds the List<BaseItem> type so that Moshi returns a list
     * adapter that keeps the element type, which the raw List class alone would lose.
     */
    private val listOfNullablePageItemAdapter: JsonAdapter<List<BaseItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseItem::class.java),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): ContainerItemData {
        var items: List<BaseItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfNullablePageItemAdapter.fromJson(reader)
                    // An empty array passes this check; only a null result is rejected.
                    if (items == null) {
                        throw JsonReaderErrors.unexpectedNull("items", "items", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (items == null) {
            throw JsonReaderErrors.missingProperty("items", "items", reader)
        }

        return ContainerItemData(items)
    }

    override fun toJson(writer: JsonWriter, value_: ContainerItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        this.listOfNullablePageItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21, plus 17 for "ContainerItemData", plus 1.
        val sb: StringBuilder = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ContainerItemData")
        sb.append(')')
        return sb.toString()
    }
}
