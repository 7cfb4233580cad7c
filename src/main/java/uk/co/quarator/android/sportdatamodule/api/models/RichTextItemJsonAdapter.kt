/*
 * Converts RichTextItem to and from a JSON object with one required key, data. The nested object
 * is handed to the RichTextItemData adapter obtained from Moshi, so that adapter's rules for text
 * and attributes apply inside it. Keys other than data are skipped on read.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RichTextItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichTextItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val richTextItemDataAdapter: JsonAdapter<RichTextItemData> =
      moshi.adapter(RichTextItemData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RichTextItem" + ")"

  override fun fromJson(reader: JsonReader): RichTextItem {
    reader.beginObject()

    var data: RichTextItemData? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = richTextItemDataAdapter.fromJson(reader)
          // An explicit null under data fails at once. An absent data key is caught separately
          // when the model is built below.
          if (data == null) {
            throw JsonReaderErrors.unexpectedNull(
                "data_", "data",
                reader
            )
          }
        }
      }
    }
    reader.endObject()

    // If no data key appeared, data is still null and missingProperty is thrown instead of
    // building an item.
    return RichTextItem(
        data =
            data ?: throw JsonReaderErrors.missingProperty(
                "data_", "data",
                reader
            )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: RichTextItem?
  ) {
    // A null item cannot be written directly; wrapping with nullSafe is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    richTextItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
