/*
 * Handles HierarchicalCollectionItemResponse as a one-member JSON envelope. fromJson expects an
 * object with a required "data" member and passes its contents to the nested data adapter, and
 * toJson writes the same shape back. Any other member of the envelope is skipped without being
 * read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HierarchicalCollectionItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HierarchicalCollectionItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val hierarchicalCollectionItemDataResponseAdapter:
      JsonAdapter<HierarchicalCollectionItemDataResponse> =
      moshi.adapter(HierarchicalCollectionItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): HierarchicalCollectionItemResponse {
    // This stays null until data is read. For {"data": null} unexpectedNull throws at once, and
    // for {} missingProperty throws after endObject.
    var data_: HierarchicalCollectionItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = hierarchicalCollectionItemDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HierarchicalCollectionItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null model is rejected rather than written as JSON null, so a nullable field of this type
   * needs the adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: HierarchicalCollectionItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    hierarchicalCollectionItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HierarchicalCollectionItemResponse").append(')') }
}
