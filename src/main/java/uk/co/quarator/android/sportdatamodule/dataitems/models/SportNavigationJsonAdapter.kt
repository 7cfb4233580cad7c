/*
 * Converts SportNavigation, an object with a single items array, to and from JSON. The array goes
 * to a Moshi list adapter, which reads each element through the adapter Moshi supplies for
 * SportNavigationItem. Unknown keys are skipped, and a missing or null items key throws.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SportNavigationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportNavigation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private
    /**
     * Types.newParameterizedType builds List<SportNavigationItem> at runtime, since a class
     * literal cannot carry the element type.
     */
    val listOfSportNavigationItemAdapter: JsonAdapter<List<SportNavigationItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SportNavigationItem::class.java),
        emptySet(), "items")

    /**
     * 37 is the built text's length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SportNavigation").append(')')
    }

    override fun fromJson(reader: JsonReader): SportNavigation {
        var items: List<SportNavigationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes, so only a JSON null throws here.
                0 -> items = listOfSportNavigationItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportNavigation(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportNavigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfSportNavigationItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
