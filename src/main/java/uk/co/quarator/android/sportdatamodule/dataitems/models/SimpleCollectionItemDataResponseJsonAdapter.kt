/*
 * Reads and writes SimpleCollectionItemDataResponse, where title, link and subtitle may be missing
 * or null but promos is required. Nested link objects and promo lists go to adapters taken from
 * the Moshi instance, so those types apply their own rules while this object is being parsed.
 * fromJson walks the object once and then constructs the result, throwing only when promos is null
 * or absent. toJson writes all four keys in fixed order, including nulls.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SimpleCollectionItemDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleCollectionItemDataResponse>() {
  /**
   * List positions 0 to 3 are the selectName results matched by the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "subtitle",
      "promos")

  /**
   * Shared by title and subtitle; the "title" label does not limit it to that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse?> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  /**
   * Keeping the element type in the parameterized type makes each array entry decode through the
   * StoryPromoItemDataResponse adapter.
   */
  private val listOfStoryPromoItemDataResponseAdapter: JsonAdapter<List<StoryPromoItemDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryPromoItemDataResponse::class.java),
      emptySet(), "promos")

  public override fun fromJson(reader: JsonReader): SimpleCollectionItemDataResponse {
    var title: String? = null
    var link: SportLinkResponse? = null
    var subtitle: String? = null
    var promos: List<StoryPromoItemDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableSportLinkResponseAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only null or a missing key is
        // rejected.
        3 -> promos = listOfStoryPromoItemDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promos", "promos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"title":"T","promos":[]} gives title "T", link and subtitle null, and an empty
    // promos list.
    return SimpleCollectionItemDataResponse(
        title = title,
        link = link,
        subtitle = subtitle,
        promos = promos ?: throw Util.missingProperty("promos", "promos", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SimpleCollectionItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    // A null link is written as JSON null, not left out.
    nullableSportLinkResponseAdapter.toJson(writer, value.link)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("promos")
    listOfStoryPromoItemDataResponseAdapter.toJson(writer, value.promos)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SimpleCollectionItemDataResponse").append(')')
  }
}
