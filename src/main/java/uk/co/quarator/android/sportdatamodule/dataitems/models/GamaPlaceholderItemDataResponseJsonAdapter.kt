/*
 * Converts between GamaPlaceholderItemDataResponse and a JSON object whose one required member
 * "type" is read and written by the AdvertTypeResponse adapter that Moshi supplies at
 * construction. fromJson walks the object's names, keeps type and skips every other member. toJson
 * writes back only that key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamaPlaceholderItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamaPlaceholderItemDataResponse>() {
  /**
   * Pre-encoded name list: selectName returns 0 for "type" and -1 for any other name, and the when
   * below branches on these values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")
  private val advertTypeResponseAdapter: JsonAdapter<AdvertTypeResponse> =
      moshi.adapter(AdvertTypeResponse::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): GamaPlaceholderItemDataResponse {
    // Null means type has not been read yet. A JSON null fails at once through unexpectedNull,
    // while an absent key fails through missingProperty after endObject.
    var type: AdvertTypeResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = advertTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamaPlaceholderItemDataResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GamaPlaceholderItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    advertTypeResponseAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GamaPlaceholderItemDataResponse").append(')') }
}
