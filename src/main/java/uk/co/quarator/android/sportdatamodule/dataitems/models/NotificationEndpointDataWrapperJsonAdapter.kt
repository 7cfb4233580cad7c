/*
 * Reads and writes a NotificationEndpointDataWrapper, which holds two item lists and a
 * string-to-string map. Each field has its own adapter, taken from Moshi for a parameterized List
 * or Map type, so each element is decoded by whatever adapter Moshi supplies for NotificationItem
 * or NotificationMenuItem. fromJson accepts the keys in any order and collects them in locals,
 * then builds the wrapper once the object closes. toJson always writes all three keys in
 * declaration order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [NotificationEndpointDataWrapper]
 */
class NotificationEndpointDataWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationEndpointDataWrapper>() {
    /**
     * The when branches match on the index of each name in this list. Reordering the names without
     * the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allItems", "menuItems", "migrations")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose. The
     * last argument names the property for Moshi's error reporting.
     */
    private val listOfNotificationItemAdapter: JsonAdapter<List<NotificationItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationItem::class.java), setOf(), "allItems")

    private val listOfNotificationMenuItemAdapter: JsonAdapter<List<NotificationMenuItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationMenuItem::class.java), setOf(), "menuItems")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), setOf(), "migrations")

    override fun fromJson(reader: JsonReader): NotificationEndpointDataWrapper {
        var allItems: List<NotificationItem>? = null
        var menuItems: List<NotificationMenuItem>? = null
        var migrations: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allItems = listOfNotificationItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("allItems", "allItems", reader)
                1 -> menuItems = listOfNotificationMenuItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("menuItems", "menuItems", reader)
                // Unlike an absent key, an explicit null throws here: {"migrations": null} fails,
                // while leaving the key out gives an empty map.
                2 -> migrations = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("migrations", "migrations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both halves of an unrecognised pair are discarded, so extra keys are ignored
                    // instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists are required. An empty array is accepted, but an absent key throws here.
        // An absent migrations key is an empty map.
        return NotificationEndpointDataWrapper(
                allItems = allItems ?: throw Util.missingProperty("allItems", "allItems", reader),
                menuItems = menuItems ?: throw Util.missingProperty("menuItems", "menuItems", reader),
                migrations = migrations ?: emptyMap()
        )
    }

    /**
     * A null wrapper is refused here, so callers that may hold null must use the nullSafe() form
     * of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationEndpointDataWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allItems")
        listOfNotificationItemAdapter.toJson(writer, value_.allItems)
        writer.name("menuItems")
        listOfNotificationMenuItemAdapter.toJson(writer, value_.menuItems)
        writer.name("migrations")
        // migrations is always written, so an object read without that key is written back with
        // "migrations": {}.
        mapOfStringStringAdapter.toJson(writer, value_.migrations)
        writer.endObject()
    }

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", plus 31 for
     * "NotificationEndpointDataWrapper", plus 1 for ")", which makes 53.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NotificationEndpointDataWrapper").append(')')
    }
}
