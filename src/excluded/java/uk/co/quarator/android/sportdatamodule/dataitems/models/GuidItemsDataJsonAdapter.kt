/*
 * Reads and writes GuidItemsData as a JSON object with "topic" and "items" keys. Each value is
 * handled by an adapter taken from the Moshi instance at construction. fromJson accepts the keys
 * in any order and keeps the last value if a key repeats. It skips unknown keys and throws if
 * either key is missing or holds null. toJson writes both keys in a fixed order and rejects a null
 * value outright.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import guiditem.GuidItem

class GuidItemsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuidItemsData>() {
  /**
   * selectName returns each name's position here: 0 for "topic" and 1 for "items". These numbers
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "items")

  private val guidTopicAdapter: JsonAdapter<GuidTopic> = moshi.adapter(GuidTopic::class.java,
      emptySet(), "topic")

  /**
   * The adapter is requested for the parameterized type List<GuidItem>, so each element is decoded
   * by whatever adapter Moshi supplies for GuidItem.
   */
  private val listOfGuidItemAdapter: JsonAdapter<List<GuidItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GuidItem::class.java), emptySet(),
      "items")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GuidItemsData").append(')') }

  override fun fromJson(reader: JsonReader): GuidItemsData {
    var topic: GuidTopic? = null
    var items: List<GuidItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topic = guidTopicAdapter.fromJson(reader)
          // An explicit JSON null throws unexpectedNull at once. A key that never appears is
          // caught only after the loop, by missingProperty.
          if (topic == null) {
            throw Util.unexpectedNull("topic", "topic", reader)
          }
        }
        1 -> {
          items = listOfGuidItemAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so the whole object has been consumed before a missing
    // key is reported.
    return GuidItemsData(
        topic ?: throw Util.missingProperty("topic", "topic", reader),
        items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GuidItemsData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    guidTopicAdapter.toJson(writer, `value`.topic)
    writer.name("items")
    listOfGuidItemAdapter.toJson(writer, `value`.items)
    writer.endObject()
  }
}
