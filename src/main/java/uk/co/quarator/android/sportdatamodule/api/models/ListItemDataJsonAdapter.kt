/*
 * Converts between a JSON object with the keys "ordering" and "items" and a ListItemData, handing
 * each value to a Moshi adapter looked up once at construction. Reading gathers both values into
 * locals while the keys arrive in any order, and builds the object only after the closing brace.
 * Writing emits the two keys in a fixed order. Null is rejected both ways: a null or absent value
 * fails reading, and a null ListItemData fails writing.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListOrderingTypeResponse as ListOrderingType
import com.squareup.moshi.internal.Util as JsonReaderErrors

/**
 * ListItemDataJsonAdapter implements [JsonAdapter] for ListItemData.
 *
 * @param moshi: Moshi instance which can be used to return a JsonAdapter<T>
 */
class ListItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ListItemData>() {

  /**
   * [JsonReader.Options.of] encapsulates object keys for reference when
   * putting reading data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ordering", "items")

  /**
   * Retrieve JsonAdapter that handles ListOrderingType
   */
  private val listOrderingTypeAdapter: JsonAdapter<ListOrderingType> =
    moshi.adapter(ListOrderingType::class.java, emptySet(), "ordering")

  /**
   * Retrieve JsonAdapter that handles list of RichTextItem
   */
  private val listOfRichTextItemAdapter: JsonAdapter<List<RichTextItem>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, RichTextItem::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): ListItemData {
    var ordering: ListOrderingType? = null
    var items: List<RichTextItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options (0 for "ordering", 1 for "items") or -1 for any
      // other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          ordering = listOrderingTypeAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
            "ordering",
            "ordering",
            reader
          )
        }
        1 -> {
          items = listOfRichTextItemAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
            "items",
            "items",
            reader
          )
        }
        -1 -> {
          // An unknown key is dropped together with its whole value, nested or not, so extra
          // fields in the payload do not stop reading.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run here rather than in the loop, because either key may appear
    // anywhere in the object.
    return ListItemData(
      ordering = ordering ?: throw JsonReaderErrors.missingProperty("ordering", "ordering", reader),
      items = items ?: throw JsonReaderErrors.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ordering")
    listOrderingTypeAdapter.toJson(writer, value_.ordering)
    writer.name("items")
    listOfRichTextItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Capacity 34 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "ListItemData" and 1 for ')'.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ListItemData").append(')')
  }
}
