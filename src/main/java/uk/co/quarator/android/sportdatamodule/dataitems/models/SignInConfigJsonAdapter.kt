/*
 * Maps SignInConfig to and from a JSON object with "msiEnabled" and "whySignInUrl", both required
 * and non-null. fromJson gathers each value into a nullable local, skips unknown keys, and throws
 * once endObject is passed if either key was never seen. A JSON null for either key throws
 * immediately. toJson writes both keys in the order declared and rejects a null SignInConfig.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SignInConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msiEnabled", "whySignInUrl")

  /**
   * Built for the primitive boolean type, so the JSON value here must be true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "msiEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "whySignInUrl")

  public override fun fromJson(reader: JsonReader): SignInConfig {
    // A nullable holder keeps "not seen" apart from false: {"whySignInUrl":"x"} leaves this null,
    // and construction throws missingProperty instead of defaulting to false.
    var msiEnabled: Boolean? = null
    var whySignInUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msiEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("msiEnabled", "msiEnabled", reader)
        1 -> whySignInUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("whySignInUrl", "whySignInUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so key order in the input does not matter.
    return SignInConfig(
        msiEnabled = msiEnabled ?: throw Util.missingProperty("msiEnabled", "msiEnabled",
            reader),
        whySignInUrl = whySignInUrl ?: throw Util.missingProperty("whySignInUrl", "whySignInUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SignInConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msiEnabled")
    booleanAdapter.toJson(writer, value.msiEnabled)
    writer.name("whySignInUrl")
    stringAdapter.toJson(writer, value.whySignInUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignInConfig").append(')')
  }
}
