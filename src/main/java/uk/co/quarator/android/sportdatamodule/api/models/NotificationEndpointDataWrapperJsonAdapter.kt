/*
 * Reads and writes the NotificationEndpointDataWrapper JSON object, whose two keys each hold an
 * array. The two list adapters come from Moshi, which hands each element to the adapter for
 * NotificationItem or NotificationMenuItem, so this class handles only the outer object. Both
 * arrays are required on read. A JSON null raises unexpectedNull as soon as it is met, and an
 * absent key raises missingProperty once the object closes.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class NotificationEndpointDataWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationEndpointDataWrapper>() {
  /**
   * allItems maps to index 0 and menuItems to index 1 in the when below, and unlisted keys give
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allItems", "menuItems")

  private val listOfNotificationItemAdapter: JsonAdapter<List<NotificationItem>> =
      moshi.adapter<List<NotificationItem>>(Types.newParameterizedType(List::class.java,
      NotificationItem::class.java), emptySet(), "allItems")

  private val listOfNotificationMenuItemAdapter: JsonAdapter<List<NotificationMenuItem>> =
      moshi.adapter<List<NotificationMenuItem>>(Types.newParameterizedType(List::class.java,
      NotificationMenuItem::class.java), emptySet(), "menuItems")

  public override fun fromJson(reader: JsonReader): NotificationEndpointDataWrapper {
    var allItems: List<NotificationItem>? = null
    var menuItems: List<NotificationMenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allItems = listOfNotificationItemAdapter.fromJson(reader)
            ?: throw JsonReaderErrors.unexpectedNull("allItems", "allItems", reader)
        1 -> menuItems = listOfNotificationMenuItemAdapter.fromJson(reader)
            ?: throw JsonReaderErrors.unexpectedNull("menuItems", "menuItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so extra server fields
          // are ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationEndpointDataWrapper(
        allItems = allItems ?: throw JsonReaderErrors.missingProperty("allItems", "allItems",
            reader),
        menuItems = menuItems ?: throw JsonReaderErrors.missingProperty("menuItems", "menuItems",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationEndpointDataWrapper?) {
    // A null value is rejected rather than written, so callers that need a JSON null wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allItems")
    listOfNotificationItemAdapter.toJson(writer, value_.allItems)
    writer.name("menuItems")
    listOfNotificationMenuItemAdapter.toJson(writer, value_.menuItems)
    writer.endObject()
  }

  /**
   * 21 prefix characters, plus 31 for NotificationEndpointDataWrapper, plus 1 for the parenthesis
   * gives 53.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NotificationEndpointDataWrapper").append(')') }
}
