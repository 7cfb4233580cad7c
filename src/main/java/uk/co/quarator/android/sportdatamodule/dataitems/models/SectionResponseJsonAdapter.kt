/*
 * Converts between a JSON object and SectionResponse, where label, type and items are all
 * required. One string adapter serves both label and type, and one list adapter serves items. Both
 * are taken from Moshi once, when the adapter is built. fromJson fills nullable locals as the keys
 * arrive in any order, then throws for any key it never saw. toJson writes label, type and items
 * in that order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "type",
      "items")

  /**
   * Both label and type use this adapter, since both are plain strings with no qualifier
   * annotations (the empty set).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, AllSportItemResponse::class.java),
      emptySet(), "items")

  /**
   * 37 is 21 for the prefix, 15 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')') }

  override fun fromJson(reader: JsonReader): SectionResponse {
    var label: String? = null
    var type: String? = null
    var items: List<AllSportItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        2 -> items = listOfAllSportItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with label and items but no type key gets here with type still null
    // and throws missingProperty for type.
    return SectionResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfAllSportItemResponseAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
