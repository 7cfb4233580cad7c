/*
 * Reads and writes an ExternalLinkRule as a JSON object with the keys enabled, regex and
 * queryString, using Moshi. fromJson matches each key by its index in options and hands the value
 * to the adapter for its type. It skips unknown keys and builds the rule only when all three keys
 * were read with non-null values. toJson writes the three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "MemberVisibilityCanBePrivate")
public class ExternalLinkRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalLinkRule>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering these names
   * means changing those cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "enabled", "regex", "queryString")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "regex")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "queryString")

  override fun fromJson(reader: JsonReader): ExternalLinkRule {
    var enabled: Boolean? = null
    var regex: String? = null
    var queryString: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once rather than counting as absent, and
        // a repeated key overwrites the earlier value.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        1 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex", reader)
        2 -> queryString = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryString",
            "queryString", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here; for example, {"enabled":true,"regex":"x"} fails on
    // queryString because the class has no defaults to fall back on.
    return ExternalLinkRule(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
        queryString = queryString ?: throw Util.missingProperty("queryString", "queryString", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExternalLinkRule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("regex")
    stringAdapter.toJson(writer, value.regex)
    writer.name("queryString")
    mapOfStringStringAdapter.toJson(writer, value.queryString)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExternalLinkRule").append(')')
    }
}
