/*
 * Converts between a JSON object with a required "children" array and MenuData, passing each array
 * element to the MenuItem adapter that the supplied Moshi provides. Reading collects the field
 * while the object is open and builds MenuData only after the closing brace.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MenuDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("children")

  /**
   * The List<MenuItem> type is built with Types because the generic type is erased at runtime, and
   * the adapter is looked up once and reused on every call.
   */
  private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
      emptySet(), "children")

  public override fun fromJson(reader: JsonReader): MenuData {
    var children: List<MenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null, while a missing key fails after
        // the loop as a missing property; if the key repeats, the last value wins.
        0 -> children = listOfMenuItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("children", "children", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuData(
        children = children ?: throw Util.missingProperty("children", "children", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    // No null check is needed here because the children property is a non-null List.
    listOfMenuItemAdapter.toJson(writer, value_.children)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuData").append(')') }
}
