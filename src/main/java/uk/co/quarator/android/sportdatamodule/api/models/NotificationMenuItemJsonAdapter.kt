/*
 * Converts NotificationMenuItem values to and from JSON objects with the keys "data" and
 * "children". Reading matches each key against the options table, passes the value to the item
 * adapter or the list adapter, and builds the item once the object closes. Writing emits both keys
 * in that order. Children are read through Moshi's list adapter for this same type, so menus can
 * nest inside each other.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class NotificationMenuItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMenuItem>() {
  /**
   * selectName returns a key's position in this list, so the indexes 0 and 1 below must keep this
   * order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "children")

  private val notificationItemAdapter: JsonAdapter<NotificationItem> =
      moshi.adapter(NotificationItem::class.java, emptySet(), "data")

  private val nullableListOfNotificationMenuItemAdapter:
      JsonAdapter<List<NotificationMenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationMenuItem::class.java),
      emptySet(), "children")

  public override fun fromJson(reader: JsonReader): NotificationMenuItem {
    var data_: NotificationItem? = null
    var children: List<NotificationMenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "data" fails here, while a missing "data" fails only after the loop;
          // a repeated key simply overwrites the earlier value.
          data_ = notificationItemAdapter.fromJson(reader) ?:
              throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
        }
        // Children stay null when the key is absent or holds null.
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
        data = data_ ?: throw JsonReaderErrors.missingProperty("data_", "data", reader),
        children = children)
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationMenuItem?) {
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

  public override fun toString(): String {
    val sb = StringBuilder(42)
    sb.append("GeneratedJsonAdapter(").append("NotificationMenuItem").append(')')
    return sb.toString()
  }
}
