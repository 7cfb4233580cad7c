/*
 * Maps a JSON object with a required "pages" array to a SportTopicPageResponse. The whole array
 * goes to a list adapter built for List<TopicResponse>, which in turn uses the adapter Moshi
 * supplies for TopicResponse. Unknown keys are skipped on read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SportTopicPageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportTopicPageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pages")

  /**
   * Types.newParameterizedType is needed because List::class.java alone carries no element type,
   * and then Moshi could not choose the TopicResponse adapter for the items.
   */
  private val listOfTopicResponseAdapter: JsonAdapter<List<TopicResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicResponse::class.java),
      emptySet(), "pages")

  override fun fromJson(reader: JsonReader): SportTopicPageResponse {
    var pages: List<TopicResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list. Only a JSON null or a missing key is
        // rejected.
        0 -> pages = listOfTopicResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pages", "pages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportTopicPageResponse(
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportTopicPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    listOfTopicResponseAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }

  /**
   * 44 = 21 prefix characters + 22 for the type name + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SportTopicPageResponse").append(')') }
}
