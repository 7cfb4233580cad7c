/*
 * Maps ABLCarousel to and from a JSON object whose only recognised key is "items", a required list
 * of ABLStoryPromo values decoded element by element through Moshi's list adapter. Any other key
 * in the object is skipped, and writing always emits the "items" key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ABLCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLCarousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfABLStoryPromoAdapter: JsonAdapter<List<ABLStoryPromo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ABLStoryPromo::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): ABLCarousel {
    var items: List<ABLStoryPromo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"items": null} throws unexpectedNull here, while {} gets past the loop and then fails
        // at construction with missingProperty; an empty array [] is accepted as an empty list.
        0 -> items = listOfABLStoryPromoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ABLCarousel(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ABLCarousel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfABLStoryPromoAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The capacity of 33 is 21 for "GeneratedJsonAdapter(", plus 11 for "ABLCarousel", plus 1 for
   * ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ABLCarousel").append(')') }
}
