/*
 * Converts ListItemDataResponse to and from a JSON object with two required keys: ordering, parsed
 * by the ListOrderingTypeResponse adapter, and items, a list of RichTextItemResponse. fromJson
 * loops over the keys and stores each match in a nullable local. It builds the response only after
 * endObject has consumed the closing brace. toJson emits ordering, then items.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ListItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListItemDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ordering", "items")

    private val listOrderingTypeResponseAdapter: JsonAdapter<ListOrderingTypeResponse> =
            moshi.adapter(ListOrderingTypeResponse::class.java, emptySet(), "ordering")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for List<RichTextItemResponse>
     * rather than a raw List, so each element goes through the RichTextItemResponse adapter.
     */
    private val listOfRichTextItemResponseAdapter: JsonAdapter<List<RichTextItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RichTextItemResponse::class.java), emptySet(), "items")

    /**
     * 42 = 21 prefix characters + 20 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ListItemDataResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ListItemDataResponse {
        var ordering: ListOrderingTypeResponse? = null
        var items: List<RichTextItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ordering = listOrderingTypeResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ordering", "ordering", reader)
                1 -> items = listOfRichTextItemResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here through missingProperty, separately from the
        // explicit-null check inside the loop.
        val result = ListItemDataResponse(
            ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: ListItemDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ordering")
        listOrderingTypeResponseAdapter.toJson(writer, value.ordering)
        writer.name("items")
        listOfRichTextItemResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
