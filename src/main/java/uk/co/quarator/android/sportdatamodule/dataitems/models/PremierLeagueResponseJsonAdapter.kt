/*
 * Converts between a JSON object and PremierLeagueResponse, which needs both a label string and a
 * teams list. fromJson keeps the two values in nullable locals while it reads the keys. It checks
 * that both are present only after the object closes. toJson writes label and then teams. Both
 * inner adapters come from the Moshi instance in the constructor.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PremierLeagueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PremierLeagueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "teams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val listOfAllSportItemResponseAdapter: JsonAdapter<List<AllSportItemResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
          AllSportItemResponse::class.java), emptySet(), "teams")

  /**
   * 43 is 21 for the prefix, 21 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PremierLeagueResponse").append(')') }

  override fun fromJson(reader: JsonReader): PremierLeagueResponse {
    var label: String? = null
    var teams: List<AllSportItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped along with their values, so extra fields in
      // the payload do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> teams = listOfAllSportItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("teams", "teams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremierLeagueResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        teams = teams ?: throw Util.missingProperty("teams", "teams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PremierLeagueResponse?) {
    // A caller that may pass null needs the nullSafe wrapper, which handles null before this
    // adapter runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("teams")
    listOfAllSportItemResponseAdapter.toJson(writer, value.teams)
    writer.endObject()
  }
}
