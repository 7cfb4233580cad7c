/*
 * Converts FollowableTopics to and from a JSON object holding two required arrays, allItems and
 * editorialItems. One list adapter, resolved from Moshi for List<FollowableItem>, serves both keys
 * and decodes each element. fromJson stores each list when its key appears and builds the object
 * only after the JSON object ends, failing if either list is null or absent. toJson writes
 * allItems then editorialItems and rejects a null value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FollowableTopicsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowableTopics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allItems", "editorialItems")
    /**
     * The parameterized List type lets Moshi supply the element adapter for FollowableItem, so
     * element rules such as required keys apply inside both lists.
     */
    private val listOfFollowableItemAdapter: JsonAdapter<List<FollowableItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FollowableItem::class.java),
            emptySet(),
            "allItems",
        )

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("FollowableTopics").append(')')
        }

    override fun fromJson(reader: JsonReader): FollowableTopics {
        var allItems: List<FollowableItem>? = null
        var editorialItems: List<FollowableItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array yields an empty list and is accepted; only null or absence of the
                // key fails.
                0 -> allItems = listOfFollowableItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allItems", "allItems", reader)
                1 -> editorialItems = listOfFollowableItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editorialItems", "editorialItems", reader)
            }
        }
        reader.endObject()
        return FollowableTopics(
            allItems = allItems ?: throw Util.missingProperty("allItems", "allItems", reader),
            editorialItems = editorialItems ?: throw Util.missingProperty("editorialItems", "editorialItems", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FollowableTopics?,
    ) {
        if (value == null) {
            // Null values need the nullSafe() wrapper; this adapter only writes objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allItems")
        listOfFollowableItemAdapter.toJson(writer, value.allItems)
        writer.name("editorialItems")
        listOfFollowableItemAdapter.toJson(writer, value.editorialItems)
        writer.endObject()
    }
}
