/*
 * Converts a ResolverResponse to and from a JSON object with one required "resolvedLink" member.
 * That member is read and written by the adapter Moshi provides for ABLLink. Other names are
 * skipped when reading.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ResolverResponse].
 */
public class ResolverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResolverResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resolvedLink")

  private val aBLLinkAdapter: JsonAdapter<ABLLink> = moshi.adapter(ABLLink::class.java, emptySet(),
      "resolvedLink")

  public override fun fromJson(reader: JsonReader): ResolverResponse {
    // The local is named link, but it holds the "resolvedLink" value and ends up in the
    // resolvedLink property.
    var link: ABLLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "resolvedLink" throws at once; a repeated key keeps the last value.
          link = aBLLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolvedLink", "resolvedLink",
              reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "resolvedLink" key leaves link null, which fails here after the object is
    // fully read.
    return ResolverResponse(
        resolvedLink = link ?: throw Util.missingProperty("resolvedLink", "resolvedLink", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResolverResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolvedLink")
    aBLLinkAdapter.toJson(writer, value.resolvedLink)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResolverResponse").append(')')
  }
}
