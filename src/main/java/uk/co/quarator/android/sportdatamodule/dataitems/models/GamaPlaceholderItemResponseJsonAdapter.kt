/*
 * Reads and writes GamaPlaceholderItemResponse as a JSON object with one required member, "data".
 * The GamaPlaceholderItemDataResponse adapter taken from Moshi parses and writes that member, so
 * the nested object's own rules apply inside it. Unknown members of the outer object are skipped.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamaPlaceholderItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamaPlaceholderItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val gamaPlaceholderItemDataResponseAdapter:
      JsonAdapter<GamaPlaceholderItemDataResponse> =
      moshi.adapter(GamaPlaceholderItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): GamaPlaceholderItemResponse {
    var data_: GamaPlaceholderItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = gamaPlaceholderItemDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamaPlaceholderItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GamaPlaceholderItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    gamaPlaceholderItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * A capacity of 49 fits the label exactly: 21 characters of prefix, 27 of model name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GamaPlaceholderItemResponse").append(')') }
}
