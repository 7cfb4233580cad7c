/*
 * Converts FollowableTopics to and from JSON with Moshi. Both fields share one list adapter, which
 * Moshi builds from List<FollowableItem>, so every element follows FollowableItem's own decoding
 * rules. fromJson skips unknown keys and throws if either list is null or absent. toJson always
 * writes both keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowableTopicsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowableTopics>() {

  private val options: JsonReader.Options = JsonReader.Options.of("allItems", "editorialItems")

  /**
   * A single adapter serves both fields because they have the same element type. The trailing name
   * is only a label that Moshi uses in its error messages.
   */
  private val listOfFollowableItemAdapter: JsonAdapter<List<FollowableItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FollowableItem::class.java), emptySet(), "allItems")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("FollowableTopics").append(')')
  }

  override fun fromJson(reader: JsonReader): FollowableTopics {
    var allItems: List<FollowableItem>? = null
    var editorialItems: List<FollowableItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An empty JSON array is accepted and yields an empty list. Only null is rejected, and a
        // single bad element fails the whole object.
        0 -> allItems = listOfFollowableItemAdapter.fromJson(reader) ?: throw unexpectedNull("allItems",
            "allItems", reader)
        1 -> editorialItems = listOfFollowableItemAdapter.fromJson(reader) ?: throw unexpectedNull("editorialItems",
            "editorialItems", reader)
      }
    }
    reader.endObject()
    // Both lists are checked only after the object closes, so their order in the JSON does not
    // matter.
    return FollowableTopics(
        allItems = allItems ?: throw missingProperty("allItems", "allItems", reader),
        editorialItems = editorialItems ?: throw missingProperty("editorialItems", "editorialItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FollowableTopics?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allItems")
    listOfFollowableItemAdapter.toJson(writer, value_.allItems)

    writer.name("editorialItems")
    listOfFollowableItemAdapter.toJson(writer, value_.editorialItems)

    writer.endObject()
  }
}
