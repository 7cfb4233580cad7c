/*
 * Converts a SportTopicHeader to and from a JSON object with five named fields, using value
 * adapters fetched once from the supplied Moshi instance when the adapter is built. Reading
 * matches each key against a fixed option list by index and stores values in local nullable
 * variables. The object is built only after endObject, so key order in the input does not matter.
 * Writing emits all five keys in a fixed order, including the optional ones.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportTopicHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportTopicHeader>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering these
   * strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "badgeImage", "link", "uasResourceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val nullableSportImageSourceAdapter: JsonAdapter<SportImageSource?> =
      moshi.adapter<SportImageSource?>(SportImageSource::class.java, emptySet(), "badgeImage")

  private val sportLinkAdapter: JsonAdapter<SportLink> = moshi.adapter<SportLink>(SportLink::class.java,
      emptySet(), "link")

  /**
   * A JSON null for name, link or uasResourceId throws at once through unexpectedNull. A key that
   * is absent is caught only after endObject, through missingProperty. description and badgeImage
   * may be null or absent, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SportTopicHeader {
    var name: String? = null
    var description: String? = null
    var badgeImage: SportImageSource? = null
    var link: SportLink? = null
    var uasResourceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("name", "name", reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> badgeImage = nullableSportImageSourceAdapter.fromJson(reader)
        3 -> link = sportLinkAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("link",
            "link", reader)
        4 -> uasResourceId = stringAdapter.fromJson(reader) ?:
            throw JsonReaderErrors.unexpectedNull("uasResourceId","uasResourceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unknown key; skipValue discards its whole value,
          // nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportTopicHeader(
        name = name ?: throw JsonReaderErrors.missingProperty("name", "name", reader),
        description = description,
        badgeImage = badgeImage,
        link = link ?: throw JsonReaderErrors.missingProperty("link", "link", reader),
        uasResourceId = uasResourceId ?: throw JsonReaderErrors.missingProperty("uasResourceId", "uasResourceId", reader)
    )
  }

  /**
   * A null top-level value throws instead of being written as JSON null. A null description or
   * badgeImage on the object is still written, as an explicit null value under its key.
   */
  override fun toJson(writer: JsonWriter, value_: SportTopicHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("badgeImage")
    nullableSportImageSourceAdapter.toJson(writer, value_.badgeImage)
    writer.name("link")
    sportLinkAdapter.toJson(writer, value_.link)
    writer.name("uasResourceId")
    stringAdapter.toJson(writer, value_.uasResourceId)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact result length: 21 prefix characters, 16 for the type name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SportTopicHeader").append(')')
  }
}
