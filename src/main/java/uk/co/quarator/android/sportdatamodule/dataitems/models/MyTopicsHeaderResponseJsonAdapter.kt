/*
 * Converts MyTopicsHeaderResponse to and from a JSON object with three required strings:
 * buttonText, buttonLink and title. One String adapter from Moshi serves all three keys, and
 * fromJson stores each string in its own local. The object is built after endObject only if every
 * local was set. toJson writes the keys in the order buttonText, buttonLink, title.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MyTopicsHeaderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyTopicsHeaderResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("buttonText", "buttonLink", "title")

  /**
   * This one adapter is used for all three fields; the "buttonText" argument only names the
   * property for Moshi's lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buttonText")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MyTopicsHeaderResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MyTopicsHeaderResponse {
    var buttonText: String? = null
    var buttonLink: String? = null
    var title: String? = null
    reader.beginObject()
    // Keys may arrive in any order, since the index from selectName, not the key's position,
    // chooses the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "buttonText", reader)
        }
        1 -> {
          buttonLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLink",
              "buttonLink", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments are checked in order, so an object lacking both buttonLink and title
    // reports buttonLink as missing.
    return MyTopicsHeaderResponse(
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
        buttonLink = buttonLink ?: throw Util.missingProperty("buttonLink", "buttonLink", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * toJson writes every field unconditionally, since none of the three can be null on a
   * constructed instance.
   */
  public override fun toJson(writer: JsonWriter, value_: MyTopicsHeaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("buttonLink")
    stringAdapter.toJson(writer, value_.buttonLink)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
