/*
 * Converts a QuoteItemDataResponse to and from a JSON object with a required "text" string and
 * optional "source" and "sourceTitle" strings. fromJson collects the three members in any order
 * and skips unknown names. toJson always writes all three names in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QuoteItemDataResponse].
 */
public class QuoteItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuoteItemDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "source", "sourceTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * One nullable adapter serves both optional members, so JSON null is accepted there while "text"
   * rejects it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  public override fun fromJson(reader: JsonReader): QuoteItemDataResponse {
    var text: String? = null
    var source: String? = null
    var sourceTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)}
        1 -> {
          // An explicit null and an absent "source" key both leave source as null; the same holds
          // for sourceTitle.
          source = nullableStringAdapter.fromJson(reader)}
        2 -> {
          sourceTitle = nullableStringAdapter.fromJson(reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only text is checked here, because the two optional members may legitimately stay null.
    return QuoteItemDataResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        source = source,
        sourceTitle = sourceTitle
    )
  }

  public override fun toJson(writer: JsonWriter, value: QuoteItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    // A null source is passed to the writer as a JSON null; whether the name is kept depends on
    // the writer's serializeNulls setting.
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("sourceTitle")
    nullableStringAdapter.toJson(writer, value.sourceTitle)
    writer.endObject()
  }

  /**
   * 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("QuoteItemDataResponse").append(')')
  }
}
