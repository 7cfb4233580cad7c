/*
 * Converts a SportTopicResponse to and from a JSON object with a required "name" string and an
 * optional "link" object. fromJson gathers both into locals, skipping unrecognized keys, and
 * builds the result after the closing brace; toJson writes both keys in order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportTopicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportTopicResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is the nullable variant, so a link that is JSON null or missing leaves the result's link
   * null.
   */
  private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse?> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  override fun fromJson(reader: JsonReader): SportTopicResponse {
    var name: String? = null
    var link: SportLinkResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // There is no null check here, unlike the header adapter, where link is required.
        1 -> link = nullableSportLinkResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A"} yields name A and link null, while {"link":{...}} on its own throws
    // because name is missing.
    return SportTopicResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportTopicResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link")
    nullableSportLinkResponseAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for the type name + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SportTopicResponse").append(')') }
}
