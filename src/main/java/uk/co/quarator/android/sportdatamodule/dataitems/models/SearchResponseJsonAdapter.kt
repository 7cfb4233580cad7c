/*
 * Converts SearchResponse to and from JSON objects with Moshi, handing "q" to a string adapter and
 * "results" to a list adapter, both built once in the constructor. fromJson collects values into
 * nullable locals in whatever order the keys arrive and builds the object only after the closing
 * brace. A JSON null for either key throws at once, and a key that never appeared throws at
 * construction time, so both fields are always non-null in the result.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches must use
   * the same order: "q" is 0 and "results" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("q", "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "q")

  /**
   * The parameterized type keeps the element type, so each array element is decoded by the
   * SearchResultResponse adapter.
   */
  private val listOfSearchResultResponseAdapter: JsonAdapter<List<SearchResultResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultResponse::class.java),
      emptySet(), "results")

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var q: String? = null
    var results: List<SearchResultResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, because each match overwrites the local.
      when (reader.selectName(options)) {
        0 -> q = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("q", "q",
            reader)
        1 -> results = listOfSearchResultResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked here rather than in the loop because a key that never appears never
    // reaches a branch; for example {"q":"x"} fails on "results".
    return SearchResponse(
        q = q ?: throw Util.missingProperty("q", "q", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    stringAdapter.toJson(writer, value.q)
    writer.name("results")
    listOfSearchResultResponseAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
  }
}
