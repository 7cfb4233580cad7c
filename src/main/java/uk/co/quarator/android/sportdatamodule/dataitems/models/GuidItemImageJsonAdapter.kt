/*
 * Converts between a JSON object and GuidItemImage, using one shared String adapter from Moshi for
 * all five properties. Reading stores each known key in a nullable local and skips unknown keys.
 * Only after the closing brace does it check that every property was seen. Writing emits all five
 * keys in a fixed order. A JSON null for any key fails at once with unexpectedNull, while an
 * absent key fails later with missingProperty.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuidItemImageJsonAdapter(moshi: Moshi) : JsonAdapter<GuidItemImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("small", "medium", "large",
      "altText", "copyrightHolder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "small")

  override fun fromJson(reader: JsonReader): GuidItemImage {
    var small: String? = null
    var medium: String? = null
    var large: String? = null
    var altText: String? = null
    var copyrightHolder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small", "small",
              reader)
        }
        1 -> {
          medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
              reader)
        }
        2 -> {
          large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large",
              reader)
        }
        3 -> {
          altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "altText",
              reader)
        }
        4 -> {
          copyrightHolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "copyrightHolder", "copyrightHolder", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value read wins, because each branch simply
    // overwrites its local.
    return GuidItemImage(
        small = small ?: throw Util.missingProperty("small", "small", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        large = large ?: throw Util.missingProperty("large", "large", reader),
        altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
        copyrightHolder = copyrightHolder ?: throw Util.missingProperty("copyrightHolder",
            "copyrightHolder", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GuidItemImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("small")
    stringAdapter.toJson(writer, value.small)
    writer.name("medium")
    stringAdapter.toJson(writer, value.medium)
    writer.name("large")
    stringAdapter.toJson(writer, value.large)
    writer.name("altText")
    stringAdapter.toJson(writer, value.altText)
    writer.name("copyrightHolder")
    stringAdapter.toJson(writer, value.copyrightHolder)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GuidItemImage").append(')') }
}
