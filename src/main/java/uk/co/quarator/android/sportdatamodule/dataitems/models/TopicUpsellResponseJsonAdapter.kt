/*
 * Reads a JSON object into a TopicUpsellResponse and writes one back, with heading, buttonText and
 * buttonLink all required strings. fromJson accepts the keys in any order and keeps each in a
 * nullable local until the object closes, and only then builds the value. toJson writes the three
 * keys in a fixed order through the same String adapter, which is looked up once when the class is
 * constructed.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TopicUpsellResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicUpsellResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so the branches 0 to 2 below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "buttonText",
      "buttonLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  override fun fromJson(reader: JsonReader): TopicUpsellResponse {
    var heading: String? = null
    var buttonText: String? = null
    var buttonLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. An absent key is caught only when the value is
        // constructed below.
        0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        1 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
            "buttonText", reader)
        2 -> buttonLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLink",
            "buttonLink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicUpsellResponse(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
        buttonLink = buttonLink ?: throw Util.missingProperty("buttonLink", "buttonLink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TopicUpsellResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("buttonLink")
    stringAdapter.toJson(writer, value.buttonLink)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TopicUpsellResponse").append(')') }
}
