/*
 * Converts between a JSON object and SimpleCollectionItemData with Moshi's streaming API. fromJson
 * reads each key into a local, skips unknown keys, and constructs the result once the object
 * closes. title, link and subtitle may be missing or null. promos must be present and not null.
 * toJson writes all four names in a fixed order. The nested link and the promo list are handed to
 * delegate adapters that are looked up from the Moshi instance at construction.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SimpleCollectionItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleCollectionItemData>() {
  /**
   * The position of each name is the selectName result: title 0, link 1, subtitle 2, promos 3. The
   * when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "subtitle",
      "promos")

  /**
   * One nullable string adapter serves both title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableSportLinkAdapter: JsonAdapter<SportLink?> = moshi.adapter(SportLink::class.java,
      emptySet(), "link")

  /**
   * The list type is built with Types.newParameterizedType, so Moshi knows the element type and
   * parses each entry as a StoryPromoItemData.
   */
  private val listOfStoryPromoItemDataAdapter: JsonAdapter<List<StoryPromoItemData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryPromoItemData::class.java),
      emptySet(), "promos")

  override fun fromJson(reader: JsonReader): SimpleCollectionItemData {
    var title: String? = null
    var link: SportLink? = null
    var subtitle: String? = null
    var promos: List<StoryPromoItemData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A missing key and an explicit JSON null both leave title null. The same holds for link
          // and subtitle.
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          link = nullableSportLinkAdapter.fromJson(reader)
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // An explicit "promos": null fails here. An empty array [] is accepted as an empty list.
          promos = listOfStoryPromoItemDataAdapter.fromJson(reader)
              ?: throw unexpectedNull("promos", "promos", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was never seen, promos is still null and missingProperty is thrown.
    return SimpleCollectionItemData(
        title = title,
        link = link,
        subtitle = subtitle,
        promos = promos ?: throw missingProperty("promos", "promos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleCollectionItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go through name plus the delegate. Whether the pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("link")
    nullableSportLinkAdapter.toJson(writer, value_.link)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("promos")
    listOfStoryPromoItemDataAdapter.toJson(writer, value_.promos)
    writer.endObject()
  }

  /**
   * 46 is the exact length: a 21-character prefix, 24 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SimpleCollectionItemData").append(')') }
}
