/*
 * Maps a NotificationItem to and from a JSON object with six keys. fromJson matches each key by
 * its index in options and stores it in a nullable local. After endObject it checks the three
 * required strings: name, shortName and slug. The other three fields accept JSON null or an absent
 * key and stay null. toJson writes all six keys in declaration order and passes nulls through the
 * nullable adapters.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class NotificationItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortName",
      "disambiguation", "slug", "notifications")

  /**
   * This is the same String lookup as stringAdapter below. The only difference is that results
   * from this one are kept when null, while stringAdapter results are null-checked at each use.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Moshi's NotificationData adapter reads each element of the notifications array, and a null
   * list is kept as null rather than replaced by an empty list.
   */
  private val nullableListOfNotificationDataAdapter: JsonAdapter<List<NotificationData>?> =
      moshi.adapter<List<NotificationData>?>(Types.newParameterizedType(List::class.java,
      NotificationData::class.java), emptySet(), "notifications")

  public override fun fromJson(reader: JsonReader): NotificationItem {
    var id: String? = null
    var name: String? = null
    var shortName: String? = null
    var disambiguation: String? = null
    var slug: String? = null
    var notifications: List<NotificationData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"name":"A","shortName":"A","slug":"a","extra":1} gives indices 1, 2, 4 and -1,
      // and yields an item whose id, disambiguation and notifications are null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("name",
            "name", reader)
        2 -> shortName = stringAdapter.fromJson(reader) ?: throw
            JsonReaderErrors.unexpectedNull("shortName", "shortName", reader)
        3 -> disambiguation = nullableStringAdapter.fromJson(reader)
        4 -> slug = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("slug",
            "slug", reader)
        5 -> notifications = nullableListOfNotificationDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key set to null fails earlier with unexpectedNull, so reaching here with null
    // means the key never appeared.
    return NotificationItem(
        id = id,
        name = name ?: throw JsonReaderErrors.missingProperty("name", "name", reader),
        shortName = shortName ?: throw JsonReaderErrors.missingProperty("shortName", "shortName",
            reader),
        disambiguation = disambiguation,
        slug = slug ?: throw JsonReaderErrors.missingProperty("slug", "slug", reader),
        notifications = notifications
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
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

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationItem").append(')') }
}
