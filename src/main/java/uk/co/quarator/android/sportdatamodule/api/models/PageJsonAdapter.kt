/*
 * Reads and writes Page as a JSON object with the keys "url", "metadata" and "items". Parsing
 * sends each known key to its own adapter, skips the rest, and builds the page after the object
 * closes; url and metadata are required, and items is not. Writing emits all three keys in that
 * order and hands metadata and each item to Moshi's adapters for SportMetadata and BaseItem.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class PageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Page>() {
  /**
   * Indexes 0, 1 and 2 in the when below follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "metadata", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val sportMetadataAdapter: JsonAdapter<SportMetadata> =
      moshi.adapter(SportMetadata::class.java, emptySet(), "metadata")

  private val nullableListOfNullablePageItemAdapter: JsonAdapter<List<BaseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseItem::class.java), emptySet(),
      "items")

  public override fun fromJson(reader: JsonReader): Page {
    var url: String? = null
    var metadata: SportMetadata? = null
    var items: List<BaseItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("url",
              "url", reader)
        }
        1 -> {
          // Metadata is required: a JSON null throws here, and an absent key throws once the loop
          // ends.
          metadata = sportMetadataAdapter.fromJson(reader) ?:
              throw JsonReaderErrors.unexpectedNull("metadata", "metadata", reader)
        }
        // Items may be absent or null, and both leave the list null, which Page.hasItems treats
        // like an empty list.
        2 -> items = nullableListOfNullablePageItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Page(
        url = url ?: throw JsonReaderErrors.missingProperty("url", "url", reader),
        metadata = metadata ?: throw JsonReaderErrors.missingProperty("metadata", "metadata", reader),
        items = items)
  }

  public override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("metadata")
    sportMetadataAdapter.toJson(writer, value_.metadata)
    // The items key is written even when the list is null; the null goes to the list adapter.
    writer.name("items")
    nullableListOfNullablePageItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb = StringBuilder(26)
    sb.append("GeneratedJsonAdapter(").append("Page").append(')')
    return sb.toString()
  }
}
