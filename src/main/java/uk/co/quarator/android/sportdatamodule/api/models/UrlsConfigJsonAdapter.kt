/*
 * Converts a JSON object with eight required string properties to an UrlsConfig and back. fromJson
 * matches each key against the options table and reads every value through one shared string
 * adapter. It builds the object only after endObject, once every property is known to be present.
 * toJson writes the same eight keys in table order. The property scores is read from and written
 * to the key footballScores, while every other key matches its property name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class UrlsConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UrlsConfig>() {
  /**
   * Key order here fixes the index that selectName returns, so the when branches in fromJson must
   * stay in step with it; index 7 is footballScores.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homepage",
      "liveguide", "mysport", "allsport", "store", "mysportinfo", "generalFeedback",
      "footballScores")

  /**
   * One adapter, created once from the Moshi instance, serves all eight string fields in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "homepage")

  override fun fromJson(reader: JsonReader): UrlsConfig {
    // Each local stays null until its key is seen; a key repeated in the input overwrites the
    // earlier value.
    var homepage: String? = null
    var liveguide: String? = null
    var mysport: String? = null
    var allsport: String? = null
    var store: String? = null
    var mysportinfo: String? = null
    var generalFeedback: String? = null
    var scores: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that match no option make selectName return -1, and both name and value are
          // skipped, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          homepage = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected at once rather than treated as absent, e.g.
          // {"homepage": null} throws here, not at the missing-property check below.
          if (homepage == null) {
            throw JsonReaderErrors.unexpectedNull("homepage", "homepage", reader)
          }
        }
        1 -> {
          liveguide = stringAdapter.fromJson(reader)
          if (liveguide == null) {
            throw JsonReaderErrors.unexpectedNull("liveguide", "liveguide", reader)
          }
        }
        2 -> {
          mysport = stringAdapter.fromJson(reader)
          if (mysport == null) {
            throw JsonReaderErrors.unexpectedNull("mysport", "mysport", reader)
          }
        }
        3 -> {
          allsport = stringAdapter.fromJson(reader)
          if (allsport == null) {
            throw JsonReaderErrors.unexpectedNull("allsport", "allsport", reader)
          }
        }
        4 -> {
          store = stringAdapter.fromJson(reader)
          if (store == null) {
            throw JsonReaderErrors.unexpectedNull("store", "store", reader)
          }
        }
        5 -> {
          mysportinfo = stringAdapter.fromJson(reader)
          if (mysportinfo == null) {
            throw JsonReaderErrors.unexpectedNull("mysportinfo", "mysportinfo", reader)
          }
        }
        6 -> {
          generalFeedback = stringAdapter.fromJson(reader)
          if (generalFeedback == null) {
            throw JsonReaderErrors.unexpectedNull("generalFeedback", "generalFeedback", reader)
          }
        }
        7 -> {
          scores = stringAdapter.fromJson(reader)
          if (scores == null) {
            // The error names both the Kotlin property scores and the JSON key footballScores.
            throw JsonReaderErrors.unexpectedNull("scores", "footballScores", reader)
          }
        }
      }
    }
    reader.endObject()
    // Presence checks run only after the whole object is consumed, so the first missing field in
    // this order is the one reported.
    if (homepage == null) {
      throw JsonReaderErrors.missingProperty("homepage", "homepage", reader)
    }
    if (liveguide == null) {
      throw JsonReaderErrors.missingProperty("liveguide", "liveguide", reader)
    }
    if (mysport == null) {
      throw JsonReaderErrors.missingProperty("mysport", "mysport", reader)
    }
    if (allsport == null) {
      throw JsonReaderErrors.missingProperty("allsport", "allsport", reader)
    }
    if (store == null) {
      throw JsonReaderErrors.missingProperty("store", "store", reader)
    }
    if (mysportinfo == null) {
      throw JsonReaderErrors.missingProperty("mysportinfo", "mysportinfo", reader)
    }
    if (generalFeedback == null) {
      throw JsonReaderErrors.missingProperty("generalFeedback", "generalFeedback", reader)
    }
    if (scores == null) {
      throw JsonReaderErrors.missingProperty("scores", "footballScores", reader)
    }
    // Every local has been smart-cast to non-null String by the checks above.
    return UrlsConfig(
        homepage = homepage,
        liveguide = liveguide,
        mysport = mysport,
        allsport = allsport,
        store = store,
        mysportinfo = mysportinfo,
        generalFeedback = generalFeedback,
        scores = scores)
  }

  override fun toJson(writer: JsonWriter, value_: UrlsConfig?) {
    // Null is refused here; wrapping this adapter with nullSafe() is how nullable values get
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homepage")
    stringAdapter.toJson(writer, value_.homepage)
    writer.name("liveguide")
    stringAdapter.toJson(writer, value_.liveguide)
    writer.name("mysport")
    stringAdapter.toJson(writer, value_.mysport)
    writer.name("allsport")
    stringAdapter.toJson(writer, value_.allsport)
    writer.name("store")
    stringAdapter.toJson(writer, value_.store)
    writer.name("mysportinfo")
    stringAdapter.toJson(writer, value_.mysportinfo)
    writer.name("generalFeedback")
    stringAdapter.toJson(writer, value_.generalFeedback)
    writer.name("footballScores")
    stringAdapter.toJson(writer, value_.scores)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact result length: 21 characters for GeneratedJsonAdapter( plus 10 for
   * UrlsConfig plus the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("UrlsConfig").append(')')
  }
}
