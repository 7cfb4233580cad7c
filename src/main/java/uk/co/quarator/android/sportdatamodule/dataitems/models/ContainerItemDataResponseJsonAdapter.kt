/*
 * Reads and writes a ContainerItemDataResponse as a JSON object whose single "items" entry is a
 * list of PageItem values. Each element goes to the PageItem adapter that the Moshi instance
 * resolves. The list must be present and non-null, while the declared type lets its elements be
 * null. Other names are skipped.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ContainerItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerItemDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Builds the runtime type List<PageItem> so Moshi can supply a collection adapter; the Kotlin
     * type additionally records that elements may be null.
     */
    private val listOfNullablePageItemAdapter: JsonAdapter<List<PageItem?>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PageItem::class.java), emptySet(), "items")

    /**
     * Capacity 47 is 21 + 25 + 1, the label's exact length.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ContainerItemDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContainerItemDataResponse {
        var items: List<PageItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An "items": null entry throws here, whereas an empty array gives an empty
                    // list and passes.
                    items = listOfNullablePageItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached once the object is closed; if "items" never appeared, the missing-property error
        // is thrown.
        return ContainerItemDataResponse(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContainerItemDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfNullablePageItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
