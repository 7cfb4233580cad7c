/*
 * Converts MenuItem objects to and from JSON with adapters taken from the given Moshi instance:
 * one string adapter for the seven text fields, a boolean adapter for tinted and a list adapter
 * for children. fromJson reads the object once into local variables keyed by matched name and
 * builds the item at the end, so any field may be absent or null without error. toJson writes the
 * same nine keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItem>() {
  /**
   * The position of each name here is the case number used in fromJson, so reordering this list
   * without renumbering the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "uasResourceId", "label",
      "disambiguationHint", "url", "icon", "tinted", "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tinted")

  /**
   * Entries of children are converted by the element adapter that this Moshi instance supplies for
   * MenuItem.
   */
  private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
      emptySet(), "children")

  /**
   * The capacity 30 fits the built text exactly: 21 characters for the prefix, 8 for MenuItem and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')') }

  override fun fromJson(reader: JsonReader): MenuItem {
    var type: String? = null
    var id: String? = null
    var uasResourceId: String? = null
    var label: String? = null
    var disambiguationHint: String? = null
    var url: String? = null
    var icon: String? = null
    var tinted: Boolean? = null
    var children: List<MenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched name's position in options, or -1 if there is no match; for
      // example {"id":"a","extra":1} sets id through case 1 and skips "extra", leaving the other
      // eight fields null. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> uasResourceId = nullableStringAdapter.fromJson(reader)
        3 -> label = nullableStringAdapter.fromJson(reader)
        4 -> disambiguationHint = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        6 -> icon = nullableStringAdapter.fromJson(reader)
        7 -> tinted = nullableBooleanAdapter.fromJson(reader)
        8 -> children = nullableListOfMenuItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuItem(
        type = type,
        id = id,
        uasResourceId = uasResourceId,
        label = label,
        disambiguationHint = disambiguationHint,
        url = url,
        icon = icon,
        tinted = tinted,
        children = children
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuItem?) {
    // A null item is refused rather than written as JSON null; callers who need null output must
    // wrap the adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still get their names written, and the writer's null-serialising setting decides
    // whether a name with a null value appears in the output.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("uasResourceId")
    nullableStringAdapter.toJson(writer, value_.uasResourceId)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("disambiguationHint")
    nullableStringAdapter.toJson(writer, value_.disambiguationHint)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("tinted")
    nullableBooleanAdapter.toJson(writer, value_.tinted)
    writer.name("children")
    nullableListOfMenuItemAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
