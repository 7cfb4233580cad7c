/*
 * Converts between {"data": {...}} and a SimpleCollectionItem. The nested object is parsed and
 * written by the SimpleCollectionItemData adapter looked up from Moshi. Unknown keys are skipped.
 * A missing or null "data" makes fromJson throw. toJson rejects a null value instead of writing
 * JSON null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SimpleCollectionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleCollectionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val simpleCollectionItemDataAdapter: JsonAdapter<SimpleCollectionItemData> =
      moshi.adapter(SimpleCollectionItemData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SimpleCollectionItem {
    var data_: SimpleCollectionItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the Kotlin property data_ and the JSON key data, so a JSON null
          // here is reported against "data".
          data_ = simpleCollectionItemDataAdapter.fromJson(reader)
              ?: throw unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key leaves data_ null and throws missingProperty.
    return SimpleCollectionItem(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleCollectionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    simpleCollectionItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 42 is the exact length: a 21-character prefix, 20 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SimpleCollectionItem").append(')') }
}
