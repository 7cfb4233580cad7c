/*
 * Maps VideoABLPresentation to and from an empty JSON object. The option list holds no names, so
 * on read every key is skipped and the object is built with no arguments, and on write only {} is
 * produced.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoABLPresentationJsonAdapter(moshi: Moshi) : JsonAdapter<VideoABLPresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of()


  override fun fromJson(reader: JsonReader): VideoABLPresentation {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // No name can match, so every key lands here; input such as {"a": [1, 2]} still yields a
          // plain instance.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoABLPresentation(
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoABLPresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoABLPresentation").append(')')
  }
}
