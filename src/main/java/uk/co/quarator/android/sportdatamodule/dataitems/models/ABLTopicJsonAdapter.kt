/*
 * Serialises ABLTopic to and from a JSON object with a required text string and an optional link
 * decoded by Moshi's adapter for ABLLink. Reading accepts keys in any order and skips unknown
 * ones, while writing names both keys and passes a null link to the nullable adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

internal class ABLTopicJsonAdapter(moshi: Moshi) : JsonAdapter<ABLTopic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Nullable, so a link given as JSON null, or left out, leaves the topic without a link instead
   * of failing.
   */
  private val nullableABLLinkAdapter: JsonAdapter<ABLLink?> = moshi.adapter(ABLLink::class.java,
      emptySet(), "link")

  override fun fromJson(reader: JsonReader): ABLTopic {
    reader.beginObject()
    var text: String? = null
    var link: ABLLink? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> text = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text",
            "text", reader)
        1 -> link = nullableABLLinkAdapter.fromJson(reader)
      }
    }
    // The presence of text is checked only after endObject, so the error names a key that never
    // appeared rather than a bad value.
    reader.endObject()
    return ABLTopic(
        text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: ABLTopic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    nullableABLLinkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ABLTopic").append(')' ) }
}
