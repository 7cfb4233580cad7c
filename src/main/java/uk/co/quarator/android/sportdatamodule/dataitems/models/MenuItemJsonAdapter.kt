/*
 * Converts between a JSON object and MenuItem, where every one of the nine fields is optional and
 * nullable. Reading walks the object's names in any order and stores each known value in a local.
 * It then passes all nine locals to the MenuItem constructor, so a missing key and an explicit
 * null both end up as null. Nested "children" arrays hold more MenuItem objects, which the list
 * adapter obtained from Moshi decodes recursively.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MenuItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItem>() {
  /**
   * selectName returns each name's index in this order, so the when branches in fromJson must use
   * the same positions: "type" is 0 and "children" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "uasResourceId",
      "label", "disambiguationHint", "url", "icon", "tinted", "children")

  /**
   * A single nullable String adapter serves all seven string fields, because they share the same
   * type and have no annotations.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The boxed javaObjectType is used so that a JSON null for "tinted" can come back as null
   * instead of forcing a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tinted")

  /**
   * Decoding each element goes through Moshi's adapter for MenuItem, so a menu can nest to any
   * depth through its children.
   */
  private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
      emptySet(), "children")

  public override fun fromJson(reader: JsonReader): MenuItem {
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
      // A repeated name overwrites the earlier value, and no branch rejects null, so parsing never
      // fails because a field is absent.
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
          // skipName comes before skipValue so that an unknown key is dropped together with its
          // whole value, nested objects included.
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

  public override fun toJson(writer: JsonWriter, value_: MenuItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether those null entries appear in the
    // output depends on the writer's serializeNulls setting.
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

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')') }
}
