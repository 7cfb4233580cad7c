/*
 * Reads and writes ABLByline as a JSON object with a single optional "contributors" array, and
 * passes each element to the adapter Moshi supplies for Contributor. Unknown keys are skipped, and
 * an object with no "contributors" key yields ABLByline(contributors = null).
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ABLBylineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLByline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contributors")

  /**
   * The list type is built with Types.newParameterizedType because List<Contributor> cannot be
   * named as a Class, and the nullable type lets a JSON null pass through as a Kotlin null.
   */
  private val nullableListOfContributorAdapter:
      JsonAdapter<List<Contributor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contributor::class.java),
      emptySet(), "contributors")

  override fun fromJson(reader: JsonReader): ABLByline {
    var contributors: List<Contributor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contributors = nullableListOfContributorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ABLByline(
        contributors = contributors)
  }

  override fun toJson(writer: JsonWriter, value: ABLByline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contributors")
    nullableListOfContributorAdapter.toJson(writer, value.contributors)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "ABLByline" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ABLByline").append(')') }
}
