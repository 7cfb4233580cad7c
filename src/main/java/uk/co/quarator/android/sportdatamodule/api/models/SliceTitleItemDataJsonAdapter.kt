/*
 * Converts between {"title": "..."} and SliceTitleItemData with Moshi's streaming reader and
 * writer. fromJson skips any other keys and requires "title" to be present and not null. It throws
 * unexpectedNull for an explicit null and missingProperty for an absent key. toJson writes the
 * single field and throws on a null value.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SliceTitleItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliceTitleItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): SliceTitleItemData {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // With duplicate "title" keys, the last non-null value wins. A null in any occurrence
          // throws.
          title = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("title", "title", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliceTitleItemData(
        title = title ?: throw missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliceTitleItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 40 is the exact length: a 21-character prefix, 18 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SliceTitleItemData").append(')') }
}
