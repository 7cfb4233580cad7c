/*
 * Maps HierarchicalCollectionItemDataResponse to and from a JSON object with optional "title",
 * "subtitle" and "link" members and a required "promos" array of story promo items. The JSON key
 * promos fills the model's data property, which is why the error calls pair data_ with promos.
 * fromJson collects each member into a local as it appears, in any order, and builds the model
 * only after endObject has closed the object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HierarchicalCollectionItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HierarchicalCollectionItemDataResponse>() {
  /**
   * selectName returns the position in this list: 0 title, 1 link, 2 subtitle, 3 promos, and -1
   * for anything else, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "subtitle",
      "promos")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  private val listOfStoryPromoItemDataResponseAdapter:
      JsonAdapter<List<StoryPromoItemDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryPromoItemDataResponse::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): HierarchicalCollectionItemDataResponse {
    var title: String? = null
    var link: SportLinkResponse? = null
    var subtitle: String? = null
    var promos: List<StoryPromoItemDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Title, link and subtitle stay null without error for either a JSON null or an absent
        // key. One string adapter serves both title and subtitle.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableSportLinkResponseAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted as an empty list. Only a JSON null or a missing promos key
        // throws.
        3 -> promos = listOfStoryPromoItemDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "promos", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HierarchicalCollectionItemDataResponse(
        title = title,
        link = link,
        subtitle = subtitle,
        data = promos ?: throw Util.missingProperty("data_", "promos", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HierarchicalCollectionItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    nullableSportLinkResponseAdapter.toJson(writer, value.link)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    // The key written is promos, not data, so the output reads back through fromJson above.
    writer.name("promos")
    listOfStoryPromoItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("HierarchicalCollectionItemDataResponse").append(')') }
}
