/*
 * Converts between a JSON object and AllSportResponse, which needs three lists. fromJson reads the
 * object's keys once and matches each one to an index in options. It passes the value to the list
 * adapter for that key and builds the response only after endObject. toJson writes the same three
 * keys in a fixed order. The three list adapters are taken from the Moshi instance once, in the
 * constructor, and reused on every call.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllSportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSportResponse>() {
  /**
   * The order here is what the when branches in fromJson match on: 0 is sections, 1 is leagues and
   * 2 is search.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sections", "leagues", "search")

  private val listOfSectionResponseAdapter: JsonAdapter<List<SectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java),
      emptySet(), "sections")

  private val listOfPremierLeagueResponseAdapter:
      JsonAdapter<List<PremierLeagueResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PremierLeagueResponse::class.java), emptySet(), "leagues")

  private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllSportItemResponse::class.java),
      emptySet(), "search")

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AllSportResponse").append(')') }

  override fun fromJson(reader: JsonReader): AllSportResponse {
    var sections: List<SectionResponse>? = null
    var leagues: List<PremierLeagueResponse>? = null
    var search: List<AllSportItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for a known key throws
      // at once, before the missing-key checks run.
      when (reader.selectName(options)) {
        0 -> sections = listOfSectionResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sections", "sections", reader)
        1 -> leagues = listOfPremierLeagueResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leagues", "leagues", reader)
        2 -> search = listOfAllSportItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("search", "search", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here; for example, an object
    // with only sections and leagues fails on search.
    return AllSportResponse(
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        leagues = leagues ?: throw Util.missingProperty("leagues", "leagues", reader),
        search = search ?: throw Util.missingProperty("search", "search", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AllSportResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    listOfSectionResponseAdapter.toJson(writer, value.sections)
    writer.name("leagues")
    listOfPremierLeagueResponseAdapter.toJson(writer, value.leagues)
    writer.name("search")
    listOfAllSportItemResponseAdapter.toJson(writer, value.search)
    writer.endObject()
  }
}
