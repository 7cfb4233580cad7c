package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class CopyrightItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CopyrightItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val copyrightItemDataAdapter: JsonAdapter<CopyrightItemData> =
      moshi.adapter(CopyrightItemData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CopyrightItem {
    var data_: CopyrightItemData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = copyrightItemDataAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CopyrightItem(
        data = data_ ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writing null throws NullPointerException, so nullable items need nullSafe() around this
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: CopyrightItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    copyrightItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CopyrightItem)"
}
