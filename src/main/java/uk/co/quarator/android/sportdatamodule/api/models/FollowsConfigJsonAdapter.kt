/*
 * Converts FollowsConfig to and from JSON with Moshi, using three adapters: boolean, nullable Int
 * and String. fromJson matches keys in any order and skips unknown keys. It checks the required
 * fields only after the object closes. toJson writes all three keys in a fixed order, and writes a
 * null followsToDisplay as a JSON null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowsConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowsConfig>() {

  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "followsToDisplay",
      "url")

  /**
   * Boolean::class.java is the primitive boolean type, so a JSON null for enabled fails inside
   * this adapter itself before the unexpectedNull branch is reached.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns null
   * instead of failing as the primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followsToDisplay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FollowsConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): FollowsConfig {
    var enabled: Boolean? = null
    var followsToDisplay: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
        // An absent key and an explicit null both leave followsToDisplay null, while a value such
        // as 5 is kept as 5.
        1 -> followsToDisplay = nullableIntAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    // A value of false for enabled is valid and is kept; only a missing key throws here.
    return FollowsConfig(
        enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
        followsToDisplay = followsToDisplay,
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FollowsConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)

    writer.name("followsToDisplay")
    nullableIntAdapter.toJson(writer, value_.followsToDisplay)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.endObject()
  }
}
