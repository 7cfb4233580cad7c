/*
 * Converts between the top-level JSON object with a required "menu" key and MenuResponse, handing
 * the nested object to the MenuData adapter from Moshi. Unknown keys are skipped, and MenuResponse
 * is built only after the object has been fully read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MenuResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu")

  private val menuDataAdapter: JsonAdapter<MenuData> =
      moshi.adapter(MenuData::class.java, emptySet(), "menu")

  public override fun fromJson(reader: JsonReader): MenuResponse {
    var menu: MenuData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is reported here as an unexpected null, while an absent "menu" is
        // reported after the loop as a missing property.
        0 -> menu = menuDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuResponse(
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    // The nested MenuData is written inside the "menu" name, using the same adapter that reads it.
    menuDataAdapter.toJson(writer, value_.menu)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuResponse").append(')') }
}
