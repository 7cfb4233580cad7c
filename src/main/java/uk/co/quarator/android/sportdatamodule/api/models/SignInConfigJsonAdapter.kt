/*
 * Converts between a JSON object holding "msiEnabled" and "whySignInUrl" and a SignInConfig, using
 * Moshi's streaming reader and writer. fromJson stores each known value in a local, skips unknown
 * keys, and builds the object only after the closing brace, so both values must be present and
 * non-null. toJson always writes both names in the same order. The boolean and string delegate
 * adapters are looked up from the Moshi instance once, when the adapter is constructed.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignInConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInConfig>() {
  /**
   * The index of each name here is what selectName returns: 0 for msiEnabled and 1 for
   * whySignInUrl, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msiEnabled", "whySignInUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "msiEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "whySignInUrl")

  override fun fromJson(reader: JsonReader): SignInConfig {
    var msiEnabled: Boolean? = null
    var whySignInUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          msiEnabled = booleanAdapter.fromJson(reader)
              ?: throw unexpectedNull("msiEnabled", "msiEnabled", reader)
        }
        1 -> {
          whySignInUrl = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("whySignInUrl", "whySignInUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so unknown keys with structured values
          // don't desync the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"msiEnabled":true} gets here with whySignInUrl still null and throws
    // missingProperty.
    return SignInConfig(
        msiEnabled = msiEnabled ?: throw missingProperty("msiEnabled", "msiEnabled", reader),
        whySignInUrl =
            whySignInUrl ?: throw missingProperty("whySignInUrl", "whySignInUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignInConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msiEnabled")
    booleanAdapter.toJson(writer, value_.msiEnabled)
    writer.name("whySignInUrl")
    stringAdapter.toJson(writer, value_.whySignInUrl)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact output length: 21 characters for the prefix, 12 for the type name
   * and 1 for the bracket.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SignInConfig").append(')') }
}
