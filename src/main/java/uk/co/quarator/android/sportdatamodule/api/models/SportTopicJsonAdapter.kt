/*
 * Converts a SportTopic to and from a JSON object holding a required string name and an optional
 * link. It reads keys into locals and builds the object after the closing brace, and writes both
 * keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportTopicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportTopic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableSportLinkAdapter: JsonAdapter<SportLink?> =
      moshi.adapter<SportLink?>(SportLink::class.java, emptySet(), "link")

  /**
   * name must be present and non-null, or this throws. link stays null when its key is missing or
   * holds JSON null. Keys other than these two are skipped.
   */
  override fun fromJson(reader: JsonReader): SportTopic {
    var name: String? = null
    var link: SportLink? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("name", "name", reader)
        1 -> link = nullableSportLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportTopic(
        name = name ?: throw JsonReaderErrors.missingProperty("name", "name", reader),
        link = link
    )
  }

  /**
   * The link key is always written, with a null value when the topic has no link.
   */
  override fun toJson(writer: JsonWriter, value_: SportTopic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link")
    nullableSportLinkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * 32 = 21 prefix characters + 10 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SportTopic").append(')')
  }
}
