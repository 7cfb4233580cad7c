/*
 * Reads and writes AudioABLPresentation, a type with no JSON properties. fromJson accepts any
 * object and discards every member, while toJson always writes an empty object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AudioABLPresentationJsonAdapter(moshi: Moshi) :
        JsonAdapter<AudioABLPresentation>() {

  /**
   * With no names listed, selectName never matches, so every member takes the -1 branch and has
   * both its name and its value skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(AudioABLPresentation)"

  override fun fromJson(reader: JsonReader): AudioABLPresentation {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AudioABLPresentation(
    )
  }

  override fun toJson(writer: JsonWriter, value_: AudioABLPresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
