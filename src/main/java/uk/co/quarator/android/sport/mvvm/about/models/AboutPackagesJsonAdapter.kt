/*
 * Converts a JSON object with a single packages array to and from AboutPackages. Each list element
 * goes through the adapter Moshi supplies for AboutPackage. Unknown keys are skipped, and packages
 * must be present and non-null.
 */
package uk.co.quarator.android.sport.mvvm.about.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AboutPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<AboutPackages>() {

  private val options: JsonReader.Options = JsonReader.Options.of("packages")

  /**
   * The parameterized type keeps the element type, which the plain List class alone would lose.
   */
  private val listOfAboutPackageAdapter: JsonAdapter<List<AboutPackage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AboutPackage::class.java), emptySet(),
      "packages")

  override fun fromJson(reader: JsonReader): AboutPackages {
    reader.beginObject()
    var packages: List<AboutPackage>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> packages = listOfAboutPackageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("packages", "packages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing packages key throws only after the whole object is read, while an empty array
    // passes as an empty list.
    return AboutPackages(
        packages = packages ?: throw Util.missingProperty("packages", "packages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboutPackages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("packages")
    listOfAboutPackageAdapter.toJson(writer, value_.packages)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length: 21, plus 13 for AboutPackages, plus 1.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AboutPackages").append(')')
  }
}
