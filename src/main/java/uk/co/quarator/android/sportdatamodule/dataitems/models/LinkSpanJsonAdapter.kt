/*
 * Converts a LinkSpan, which is a link plus the integers startIndex and length, to and from JSON.
 * All three keys are required and must be non-null. The link object goes through the Moshi adapter
 * for ABLLink, and one Int adapter reads and writes both integers. Values are kept exactly as
 * read, and nothing here checks their range or how they relate to each other.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [LinkSpan].
 */
public class LinkSpanJsonAdapter(moshi: Moshi) : JsonAdapter<LinkSpan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "startIndex", "length")

  private val aBLLinkAdapter: JsonAdapter<ABLLink> = moshi.adapter(ABLLink::class.java, emptySet(),
      "link")

  /**
   * Both integer keys, startIndex and length, go through this one adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "startIndex")

  public override fun fromJson(reader: JsonReader): LinkSpan {
    var link: ABLLink? = null
    var startIndex: Int? = null
    // Each of these locals stays null until its key is read, so a missing key is caught by the
    // missingProperty checks after endObject. For example, {"link":{…},"startIndex":3} throws for
    // "length".
    var length: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> link = aBLLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        1 -> startIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex",
            "startIndex", reader)
        2 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkSpan(
        link = link ?: throw Util.missingProperty("link", "link", reader),
        startIndex = startIndex ?: throw Util.missingProperty("startIndex", "startIndex", reader),
        length = length ?: throw Util.missingProperty("length", "length", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkSpan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    aBLLinkAdapter.toJson(writer, value_.link)
    writer.name("startIndex")
    intAdapter.toJson(writer, value_.startIndex)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.endObject()
  }

  /**
   * The capacity of 30 is 21 characters for the prefix, 8 for "LinkSpan" and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LinkSpan").append(')') }
}
