/*
 * Converts SportAnalyticsResponse to and from a JSON object whose only member, "providers", is an
 * optional list of AnalyticsProvidersResponse. Unlike a required member, "providers" is never
 * checked for null. An absent key and an explicit null both give a null list, and any other member
 * is skipped. Writing always names "providers" and passes the list, null or not, to the list
 * adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SportAnalyticsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportAnalyticsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("providers")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that parses
   * each element as AnalyticsProvidersResponse. The adapter is typed as nullable so that a JSON
   * null can pass through.
   */
  private val nullableListOfAnalyticsProvidersResponseAdapter:
      JsonAdapter<List<AnalyticsProvidersResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AnalyticsProvidersResponse::class.java), emptySet(), "providers")

  override fun fromJson(reader: JsonReader): SportAnalyticsResponse {
    reader.beginObject()
    var providers: List<AnalyticsProvidersResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No unexpectedNull check here, so {"providers": null} and {} both leave providers null. A
        // repeated key keeps the last list.
        0 -> providers = nullableListOfAnalyticsProvidersResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportAnalyticsResponse(
        providers
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportAnalyticsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providers")
    // When providers is null, the writer's serializeNulls setting decides whether "providers":
    // null appears in the output.
    nullableListOfAnalyticsProvidersResponseAdapter.toJson(writer, value_.providers)
    writer.endObject()
  }

  /**
   * 21 + 22 + 1 = 44 characters: "GeneratedJsonAdapter(", "SportAnalyticsResponse" and ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SportAnalyticsResponse").append(')')
    }
}
