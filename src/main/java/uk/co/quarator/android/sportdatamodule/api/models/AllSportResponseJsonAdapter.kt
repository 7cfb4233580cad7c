/*
 * Converts AllSportResponse to and from JSON with Moshi, delegating each list to an adapter built
 * from a parameterized List type for its element class. fromJson reads keys in any order, skips
 * unknown ones and keeps the last value when a key repeats. Because no property has a default, it
 * checks after endObject that every list was seen, then calls the constructor directly, with no
 * bit mask or reflection.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllSportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSportResponse>() {
  /**
   * The index of each name here is the number selectName returns, and the when branches below
   * match on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sections", "leagues", "search")

  private val listOfSectionResponseAdapter: JsonAdapter<List<SectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java), emptySet(), "sections")

  private val listOfPremierLeagueResponseAdapter: JsonAdapter<List<PremierLeagueResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PremierLeagueResponse::class.java), emptySet(), "leagues")

  private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllSportItemResponse::class.java), emptySet(), "search")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("AllSportResponse").append(')') }

  override fun fromJson(reader: JsonReader): AllSportResponse {
    var sections: List<SectionResponse>? = null
    var leagues: List<PremierLeagueResponse>? = null
    var search: List<AllSportItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sections = listOfSectionResponseAdapter.fromJson(reader)
          // An explicit null, such as "sections": null, throws here; an empty array is accepted as
          // an empty list.
          if (sections == null) {
              throw Util.unexpectedNull("sections", "sections", reader) }
        }
        1 -> {
          leagues = listOfPremierLeagueResponseAdapter.fromJson(reader)
          if (leagues == null) {
              throw Util.unexpectedNull("leagues", "leagues", reader) }
        }
        2 -> {
          search = listOfAllSportItemResponseAdapter.fromJson(reader)
          if (search == null) {
              throw Util.unexpectedNull("search", "search", reader) }
        }
      }
    }
    reader.endObject()
    // These checks fail only for a key that never appeared; a body with just sections and leagues
    // passes the first two and fails on search.
    if (sections == null) {
      throw Util.missingProperty("sections", "sections", reader)
    }
    if (leagues == null) {
      throw Util.missingProperty("leagues", "leagues", reader)
    }
    if (search == null) {
      throw Util.missingProperty("search", "search", reader)
    }
    return AllSportResponse(sections = sections,
        leagues = leagues,
        search = search)
  }

  override fun toJson(writer: JsonWriter, value_: AllSportResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every list, empty or not, in the same order as options.
    writer.beginObject()
    writer.name("sections")
    listOfSectionResponseAdapter.toJson(writer, value_.sections)
    writer.name("leagues")
    listOfPremierLeagueResponseAdapter.toJson(writer, value_.leagues)
    writer.name("search")
    listOfAllSportItemResponseAdapter.toJson(writer, value_.search)
    writer.endObject()
  }
}
