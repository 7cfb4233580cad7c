/*
 * Converts WebABLPresentation to and from a JSON object carrying one required key, contentSource.
 * Its value is read and written by the adapter Moshi resolves for WebPresentation.ContentSource.
 * Unknown keys are skipped on read, and writing emits only contentSource.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation.ContentSource

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebABLPresentationJsonAdapter(moshi: Moshi) : JsonAdapter<WebABLPresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentSource")

  /**
   * This adapter is resolved once at construction. A Moshi instance with no adapter for
   * ContentSource therefore fails when this adapter is created, not on the first parse.
   */
  private val contentSourceAdapter: JsonAdapter<ContentSource> =
      moshi.adapter(ContentSource::class.java,
      emptySet<Annotation>(), "contentSource")

  /**
   * A JSON null under contentSource throws immediately. An absent key throws only after the whole
   * object has been consumed. Both errors name contentSource.
   */
  override fun fromJson(reader: JsonReader): WebABLPresentation {
    var contentSource: ContentSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentSource = contentSourceAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("contentSource",
            "contentSource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebABLPresentation(
        contentSource = contentSource ?: throw JsonUtil.missingProperty("contentSource",
            "contentSource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebABLPresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentSource")
    contentSourceAdapter.toJson(writer, value_.contentSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WebABLPresentation").append(')')
  }
}
