/*
 * Converts ImageItemDataResponse to and from a JSON object with a required "source", a required
 * "metadata" and an optional "link". Each member is handled by the adapter Moshi supplies for its
 * type. fromJson accepts the members in any order and skips unknown ones. toJson always writes
 * them in the order source, metadata, link.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageItemDataResponse>() {
  /**
   * Indexes 0, 1 and 2 match the when branches for source, metadata and link. Any other name
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "metadata", "link")

  private val sportImageSourceResponseAdapter: JsonAdapter<SportImageSourceResponse> =
      moshi.adapter(SportImageSourceResponse::class.java, emptySet(), "source")

  private val sportImageMetadataResponseAdapter: JsonAdapter<SportImageMetadataResponse> =
      moshi.adapter(SportImageMetadataResponse::class.java, emptySet(), "metadata")

  private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  public override fun fromJson(reader: JsonReader): ImageItemDataResponse {
    // Source and metadata throw on a JSON null when they are read, and on absence after endObject.
    // Link stays null in both cases.
    var source: SportImageSourceResponse? = null
    var metadata: SportImageMetadataResponse? = null
    var link: SportLinkResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> source = sportImageSourceResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("source", "source", reader)

        1 -> metadata = sportImageMetadataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("metadata", "metadata", reader)

        2 -> link = nullableSportLinkResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Source is checked before metadata, so an object missing both reports source.
    return ImageItemDataResponse(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value: ImageItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    sportImageSourceResponseAdapter.toJson(writer, value.source)
    writer.name("metadata")
    sportImageMetadataResponseAdapter.toJson(writer, value.metadata)
    // A null link goes through the nullable adapter, so whether the key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("link")
    nullableSportLinkResponseAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ImageItemDataResponse").append(')') }
}
