/*
 * Converts MenuData to and from a JSON object whose one required key, children, holds an array of
 * MenuItem. The list adapter comes from Moshi for List<MenuItem> and decodes each element with the
 * adapter Moshi supplies for MenuItem. Other keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class MenuDataJsonAdapter(moshi: Moshi) : JsonAdapter<MenuData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("children")

    /**
     * At runtime MutableList::class.java is java.util.List, so this builds the type
     * List<MenuItem>, which Moshi's collection support handles.
     */
    private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, MenuItem::class.java), emptySet(),
            "children")

    override fun fromJson(reader: JsonReader): MenuData {
        var children: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted. A null array throws here, and an absent one throws
                // after endObject.
                0 -> children = listOfMenuItemAdapter.fromJson(reader)
                        ?: throw JsonReaderErrors.unexpectedNull("children", "children", reader)
            }
        }
        reader.endObject()
        return MenuData(
                children = children ?: throw JsonReaderErrors.missingProperty("children", "children", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MenuData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        listOfMenuItemAdapter.toJson(writer, value.children)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuData").append(')')
    }
}
