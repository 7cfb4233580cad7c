/*
 * Converts PremierLeagueResponse to and from a JSON object with keys label and teams. Each value
 * goes to an adapter taken from the Moshi instance at construction. fromJson collects values into
 * nullable locals and skips unknown keys. It builds the result only once the object closes, so
 * both keys are required and neither may be null. toJson writes both keys in fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

@OptIn(ExperimentalStdlibApi::class)
class PremierLeagueResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PremierLeagueResponse>() {
  /**
   * The key order here fixes the indices matched in fromJson: 0 is label and 1 is teams.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "teams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val listOfAllSportItemResponseAdapter:
      JsonAdapter<List<AllSportItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllSportItemResponse::class.java),
      emptySet(), "teams")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PremierLeagueResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PremierLeagueResponse {
    var label: String? = null
    var teams: List<AllSportItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("label", "label",
            reader)
        1 -> teams = listOfAllSportItemResponseAdapter.fromJson(reader) ?:
            throw JsonReaderErrors.unexpectedNull("teams", "teams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here with missingProperty,
    // whereas an explicit JSON null fails earlier, while reading.
    return PremierLeagueResponse(
        label = label ?: throw JsonReaderErrors.missingProperty("label", "label", reader),
        teams = teams ?: throw JsonReaderErrors.missingProperty("teams", "teams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PremierLeagueResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("teams")
    listOfAllSportItemResponseAdapter.toJson(writer, value_.teams)
    writer.endObject()
  }
}
