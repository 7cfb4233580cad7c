/*
 * Converts between a JSON object and FollowsDataHolder. Reading loops over the object's keys,
 * decodes "follows" through a list adapter obtained from Moshi and skips any other key, then
 * builds the holder. Writing emits a single "follows" key. The list adapter is created once in the
 * constructor and reused for both reading and writing.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowsDataHolderJsonAdapter(moshi: Moshi) : JsonAdapter<FollowsDataHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("follows")

  private val listOfFollowDTOAdapter: JsonAdapter<List<FollowDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FollowDTO::class.java), setOf(),
      "follows")

  override fun fromJson(reader: JsonReader): FollowsDataHolder {
    var follows: List<FollowDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, which is 0 for "follows", or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> {
          follows = listOfFollowDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follows",
              "follows", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "follows" key is only detected here, after the whole object has been read, and
    // then throws.
    return FollowsDataHolder(
        follows = follows ?: throw Util.missingProperty("follows", "follows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowsDataHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("follows")
    listOfFollowDTOAdapter.toJson(writer, value.follows)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FollowsDataHolder").append(')') }
}
