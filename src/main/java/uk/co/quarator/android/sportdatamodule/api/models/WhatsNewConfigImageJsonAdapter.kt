/*
 * Reads and writes WhatsNewConfigImage as a JSON object with the keys "pid" and "url". Reading
 * accepts the two keys in any order, skips unknown keys, and throws if either value is JSON null
 * or missing. Writing always emits pid first, then url.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class WhatsNewConfigImageJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsNewConfigImage>() {
  /**
   * selectName returns 0 for "pid" and 1 for "url", which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pid", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pid")

  public override fun fromJson(reader: JsonReader): WhatsNewConfigImage {
    var pid: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pid = stringAdapter.fromJson(reader)
          if (pid == null) {
            throw JsonReaderErrors.unexpectedNull("pid", "pid", reader)
          }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw JsonReaderErrors.unexpectedNull("url", "url", reader)
          }
        }
        -1 -> {
          // An unknown name must be skipped before its value: for {"pid":"a","w":1,"url":"b"} the
          // "w" pair is dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after the object closes, so {"pid":"a"} fails here on url instead of producing an
    // incomplete image.
    if (pid == null) {
      throw JsonReaderErrors.missingProperty("pid", "pid", reader)
    }
    if (url == null) {
      throw JsonReaderErrors.missingProperty("url", "url", reader)
    }
    return WhatsNewConfigImage(
        pid = pid,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatsNewConfigImage?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pid")
    stringAdapter.toJson(writer, value_.pid)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 41 characters: 21 for the prefix, 19 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WhatsNewConfigImage").append(')') }
}
