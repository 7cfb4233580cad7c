/*
 * Reads and writes ABLListItem as a JSON object that holds a listItems array of ABLText and an
 * ordering value. Both nested values go through adapters fetched once from the Moshi instance when
 * this adapter is built, so every fromJson and toJson call reuses them. Reading requires both keys
 * to be present and non-null, and writing always emits both keys in the same order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import unnamed.Ordering
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

// ktlint-disable
class ABLListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ABLListItem>() {

    /**
     * Lookup table for selectName: its index order (listItems is 0, ordering is 1) must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listItems", "ordering")

    private val listOfABLTextAdapter: JsonAdapter<List<ABLText>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ABLText::class.java
        ),
        emptySet(),
        "listItems"
    )

    private val orderingAdapter: JsonAdapter<Ordering> = moshi.adapter(Ordering::class.java, emptySet(), "ordering")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ABLListItem {
        reader.beginObject()
        var listItems: List<ABLText>? = null
        var ordering: Ordering? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key, or -1 for any other key. Unknown
            // keys are skipped together with their values, and a repeated key overwrites the value
            // read before it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> listItems = listOfABLTextAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "listItems", "listItems", reader
                )

                1 -> ordering = orderingAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "ordering", "ordering", reader
                )
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object has been consumed. If both
        // keys are missing, the error names listItems, because it is checked first.
        return ABLListItem(
            listItems = listItems ?: throw JsonErrors.missingProperty("listItems", "listItems", reader),
            ordering = ordering ?: throw JsonErrors.missingProperty("ordering", "ordering", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ABLListItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("listItems")
        listOfABLTextAdapter.toJson(writer, value.listItems)
        writer.name("ordering")
        orderingAdapter.toJson(writer, value.ordering)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 is 21 characters for the prefix, 11 for ABLListItem and 1 for the
        // closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("ABLListItem")
            .append(')').toString()
    }
}
