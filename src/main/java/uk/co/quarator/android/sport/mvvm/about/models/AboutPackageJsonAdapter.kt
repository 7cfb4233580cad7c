/*
 * Converts a JSON object to and from AboutPackage, which holds five strings: author, name,
 * licenseType, url and licenseUrl. A single String adapter from the Moshi instance serves every
 * field in both directions. Reading accepts keys in any order and skips unknown ones, but each of
 * the five must appear with a non-null value.
 */
package uk.co.quarator.android.sport.mvvm.about.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AboutPackageJsonAdapter(moshi: Moshi) : JsonAdapter<AboutPackage>() {

  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 4 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "name", "licenseType",
      "url", "licenseUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "author")

  override fun fromJson(reader: JsonReader): AboutPackage {
    reader.beginObject()
    var author: String? = null
    var name: String? = null
    var licenseType: String? = null
    var url: String? = null
    var licenseUrl: String? = null
    while (reader.hasNext()) {
      // A repeated key keeps its last value, because each branch just overwrites its local.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here rather than being stored.
        0 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> licenseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseType",
            "licenseType", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> licenseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseUrl",
            "licenseUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed, and the first missing field in
    // constructor order is the one that throws.
    return AboutPackage(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        licenseType = licenseType ?: throw Util.missingProperty("licenseType", "licenseType", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        licenseUrl = licenseUrl ?: throw Util.missingProperty("licenseUrl", "licenseUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboutPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("licenseType")
    stringAdapter.toJson(writer, value_.licenseType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("licenseUrl")
    stringAdapter.toJson(writer, value_.licenseUrl)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for AboutPackage
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AboutPackage").append(')')
  }
}
