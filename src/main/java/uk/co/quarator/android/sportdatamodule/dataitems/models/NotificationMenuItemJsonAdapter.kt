/*
 * Reads and writes NotificationMenuItem, a node that wraps one NotificationItem and an optional
 * list of child nodes of the same type. The children adapter is a List of NotificationMenuItem, so
 * Moshi resolves its elements back to an adapter for this type. A nested menu is therefore decoded
 * recursively, one JSON object per level, and toJson recurses through children in the same way.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [NotificationMenuItem]
 */
class NotificationMenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationMenuItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "children")

    private val notificationItemAdapter: JsonAdapter<NotificationItem> =
            moshi.adapter(NotificationItem::class.java, setOf(), "data")

    private val nullableListOfNotificationMenuItemAdapter: JsonAdapter<List<NotificationMenuItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationMenuItem::class.java),
            setOf(), "children")

    override fun fromJson(reader: JsonReader): NotificationMenuItem {
        // The local is named data_, and error messages report that name as the property, with
        // "data" given as the JSON key.
        var data_: NotificationItem? = null
        var children: List<NotificationMenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The item is required: a JSON null throws here, and a missing "data" key throws
                // when the node is built.
                0 -> data_ = notificationItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                // A null or absent value leaves children null, so an absent list and [] stay
                // distinguishable after reading.
                1 -> children = nullableListOfNotificationMenuItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationMenuItem(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                children = children
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMenuItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        notificationItemAdapter.toJson(writer, value_.data)
        writer.name("children")
        nullableListOfNotificationMenuItemAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", plus 20 for "NotificationMenuItem", plus 1
     * for ")", which makes 42.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NotificationMenuItem").append(')')
    }
}
