/*
 * Converts NotificationItem to and from JSON, mixing required and optional fields. The nullable
 * String adapter serves id and disambiguation, which accept a JSON null or a missing key. The
 * non-null one serves name, shortName and slug, which reject both. The notifications list goes
 * through a nullable list adapter that hands each element to Moshi's NotificationData adapter.
 * Whether a null optional field appears in the output depends on the writer's serializeNulls
 * setting.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [NotificationItem]
 */
class NotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationItem>() {
    /**
     * A name's position is its branch number in fromJson, so "notifications" is 5, and inserting a
     * name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortName",
            "disambiguation", "slug", "notifications")

    /**
     * This is the same kind of Moshi String lookup as stringAdapter. What differs is fromJson: a
     * null result is kept for these fields but rejected for the required ones.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "name")

    private val nullableListOfNotificationDataAdapter: JsonAdapter<List<NotificationData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationData::class.java),
            setOf(), "notifications")

    override fun fromJson(reader: JsonReader): NotificationItem {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var disambiguation: String? = null
        var slug: String? = null
        var notifications: List<NotificationData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave id null, so the two cases cannot be
                // told apart after reading.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> shortName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shortName", "shortName", reader)
                3 -> disambiguation = nullableStringAdapter.fromJson(reader)
                4 -> slug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("slug", "slug", reader)
                // A null list is stored as it is, so after reading, an item with "notifications":
                // [] can still be told apart from one with no list.
                5 -> notifications = nullableListOfNotificationDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"A","shortName":"A","slug":"a"} builds an item with id,
        // disambiguation and notifications all null. Dropping slug from that input throws a
        // missing-property error naming "slug".
        return NotificationItem(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                shortName = shortName ?: throw Util.missingProperty("shortName", "shortName",
                        reader),
                disambiguation = disambiguation,
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                notifications = notifications
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("disambiguation")
        nullableStringAdapter.toJson(writer, value_.disambiguation)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("notifications")
        nullableListOfNotificationDataAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", plus 16 for "NotificationItem", plus 1 for
     * ")", which makes 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationItem").append(')')
    }
}
