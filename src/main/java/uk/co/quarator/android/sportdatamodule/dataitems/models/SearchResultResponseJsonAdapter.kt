/*
 * Reads and writes SearchResultResponse, where uri, title and synopsis are all optional strings. A
 * single nullable string adapter handles all three, so a missing key and a JSON null both leave
 * the field null and no input shape causes a missing-property error. toJson always writes all
 * three keys in fixed order, writing null for absent values.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResultResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "title", "synopsis")

  /**
   * The same instance decodes title and synopsis as well as uri.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  public override fun fromJson(reader: JsonReader): SearchResultResponse {
    // Locals start null, so {} yields an object with all three fields null.
    var uri: String? = null
    var title: String? = null
    var synopsis: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uri = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> synopsis = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResultResponse(
        uri = uri,
        title = title,
        synopsis = synopsis
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SearchResultResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("synopsis")
    nullableStringAdapter.toJson(writer, value.synopsis)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResultResponse").append(')')
  }
}
