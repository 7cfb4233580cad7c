/*
 * Reads and writes SportTopicResponse as a JSON object with a single pages array. Each element is
 * handled by the Topic adapter that Moshi resolves for the parameterized List type, which is built
 * once at construction. fromJson needs the key present and non-null and skips any other key;
 * toJson writes only that key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportTopicResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportTopicResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pages")

  /**
   * Types.newParameterizedType supplies the List<Topic> type that a plain class literal cannot
   * express, because generic arguments are erased at runtime.
   */
  private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
      moshi.adapter<List<Topic>>(Types.newParameterizedType(List::class.java, Topic::class.java),
      emptySet(), "pages")

  override fun fromJson(reader: JsonReader): SportTopicResponse {
    var pages: List<Topic>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only JSON null or a missing key
        // fails.
        0 -> pages = listOfTopicAdapter.fromJson(reader) ?:
            throw JsonReaderErrors.unexpectedNull("pages", "pages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportTopicResponse(
        pages = pages ?: throw JsonReaderErrors.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportTopicResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    listOfTopicAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SportTopicResponse").append(')')
  }
}
