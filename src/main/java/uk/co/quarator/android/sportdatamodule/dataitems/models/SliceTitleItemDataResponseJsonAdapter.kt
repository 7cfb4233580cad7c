/*
 * Maps SliceTitleItemDataResponse to and from a JSON object with one required string member,
 * "title". fromJson skips unknown members and throws if "title" is null or absent. toJson writes
 * "title" back as the only member.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SliceTitleItemDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliceTitleItemDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): SliceTitleItemDataResponse {
    reader.beginObject()
    // Null here means "title" is absent. An empty string still counts as present.
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, and a second "title" overwrites the first.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must come before the missing-property check so that the reader has consumed the
    // whole object.
    reader.endObject()
    return SliceTitleItemDataResponse(
        title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliceTitleItemDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 21 + 26 + 1 = 48 characters: the prefix, the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SliceTitleItemDataResponse").append(')')
    }
}
