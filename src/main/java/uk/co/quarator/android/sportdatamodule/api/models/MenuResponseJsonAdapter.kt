/*
 * Converts MenuResponse to and from a JSON object with one key, menu, whose value goes through the
 * MenuData adapter from the given Moshi instance. Any other key is skipped.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class MenuResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu")

  private val menuDataAdapter: JsonAdapter<MenuData> = moshi.adapter(MenuData::class.java,
      emptySet(), "menu")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuResponse").append(')') }

  override fun fromJson(reader: JsonReader): MenuResponse {
    var menu: MenuData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for menu fails at once with a data error naming the field, instead of
        // waiting for the missing-key check.
        0 -> menu = menuDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("menu", "menu",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object has been consumed. A reply without a menu key fails
    // here, so {} is rejected, while {"menu":{...},"x":1} succeeds.
    return MenuResponse(
        menu = menu ?: throw JsonReaderErrors.missingProperty("menu", "menu", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    menuDataAdapter.toJson(writer, value_.menu)
    writer.endObject()
  }
}
