/*
 * Handles VideosOfTheDayABLPresentation as a JSON object with no fields. Reading consumes and
 * discards whatever keys are present and only checks that the input is an object, while writing
 * emits {}.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideosOfTheDayABLPresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideosOfTheDayABLPresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of()


  override fun fromJson(reader: JsonReader): VideosOfTheDayABLPresentation {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // With an empty option list every key falls through to this branch. skipValue consumes
          // nested arrays or objects whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideosOfTheDayABLPresentation(
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideosOfTheDayABLPresentation?) {
    if (value_ == null) {
      // A null value throws instead of producing JSON null; nullSafe is the route for nullable
      // output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VideosOfTheDayABLPresentation").append(')')
  }
}
