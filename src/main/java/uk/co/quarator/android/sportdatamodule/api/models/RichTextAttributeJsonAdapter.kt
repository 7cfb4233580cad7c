/*
 * Converts RichTextAttribute to and from a JSON object with Moshi. Each field goes through its own
 * adapter, and all three adapters are fetched from the supplied Moshi instance when this adapter
 * is constructed. fromJson walks the object's keys once, collecting the values into locals, then
 * builds the model. toJson writes all three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeTypeResponse as RichTextAttributeType

class RichTextAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichTextAttribute>() {

  /**
   * The index of each name matches a branch in fromJson: 0 is attribute, 1 is range and 2 is link,
   * while selectName returns -1 for unknown keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute", "range", "link")

  private val richTextAttributeTypeAdapter: JsonAdapter<RichTextAttributeType> =
      moshi.adapter(RichTextAttributeType::class.java, emptySet(), "attribute")

  private val richTextRangeAdapter: JsonAdapter<RichTextRange> =
      moshi.adapter(RichTextRange::class.java, emptySet(), "range")

  private val nullableSportLinkAdapter: JsonAdapter<SportLink?> =
      moshi.adapter(SportLink::class.java, emptySet(), "link")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RichTextAttribute" + ")"

  override fun fromJson(reader: JsonReader): RichTextAttribute {
    reader.beginObject()

    var attribute: RichTextAttributeType? = null
    var range: RichTextRange? = null
    var link: SportLink? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attribute = richTextAttributeTypeAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, at the value, rather than later
          // at construction.
          if (attribute == null) {
            throw JsonReaderErrors.unexpectedNull(
                "attribute", "attribute", reader
            )
          }
        }
        1 -> {
          range = richTextRangeAdapter.fromJson(reader)
          if (range == null) {
            throw JsonReaderErrors.unexpectedNull(
                "range", "range", reader
            )
          }
        }
        // link may be null or absent, and either case leaves it null.
        2 -> link = nullableSportLinkAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // A key never seen leaves its local null, so a missing attribute or range throws here. A
    // repeated key keeps its last value.
    return RichTextAttribute(
        attribute =
            attribute ?: throw JsonReaderErrors.missingProperty("attribute", "attribute", reader),
        range = range ?: throw JsonReaderErrors.missingProperty("range", "range", reader),
        link = link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: RichTextAttribute?
  ) {
    // Null models are rejected outright, so callers that need to write null must wrap the adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute")
    richTextAttributeTypeAdapter.toJson(writer, value_.attribute)
    writer.name("range")
    richTextRangeAdapter.toJson(writer, value_.range)
    writer.name("link")
    nullableSportLinkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
