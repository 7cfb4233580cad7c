/*
 * Reads and writes a SportTopicPageDataResponse, a JSON object whose single required "data" key
 * holds a nested object that is handed to the SportTopicPageResponse adapter. Any other keys are
 * skipped on read, and toJson writes only that one key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportTopicPageDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportTopicPageDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val sportTopicPageResponseAdapter: JsonAdapter<SportTopicPageResponse> =
      moshi.adapter(SportTopicPageResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SportTopicPageDataResponse {
    var data_: SportTopicPageResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" fails at once. Error messages report both the Kotlin name data_
        // and the JSON name "data".
        0 -> data_ = sportTopicPageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, data_ is still null and construction fails with a missing-property
    // error.
    return SportTopicPageDataResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportTopicPageDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    sportTopicPageResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 48 = 21 prefix characters + 26 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SportTopicPageDataResponse").append(')') }
}
